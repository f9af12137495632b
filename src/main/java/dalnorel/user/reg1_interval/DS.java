/*
 * Scores one row at a time: a caller sets the public input fields (numbers as doubles, JOB and
 * REASON as text), calls run, and reads P_DEBTINC or EM_PREDICTION. run copies each input into an
 * IMP_ field, putting a fixed replacement in place of a missing value. It then turns BAD, DELINQ,
 * DEROG, JOB, NINQ and REASON into groups of numeric design fields, setting _DM_BAD and marking
 * _WARN_ whenever an input is missing or holds an unlisted level. A flagged row gets a constant,
 * and any other row gets a weighted sum of design fields and numeric inputs plus an intercept.
 * Both constructors bind a format library and call initialize, which resets the inputs and _WARN_;
 * run never clears _WARN_, so its marks persist until initialize runs again.
 */
package dalnorel.user.reg1_interval;

import com.sas.ds.DSFormats;
import com.sas.ds.DSInterface;
import com.sas.ds.DSUtil;
import com.sas.ds.FormatStatement;

/**
 * Scoring code for a regression model predicting DEBTINC. Missing inputs are
 * imputed, class inputs are effect-coded, and rows that cannot be scored get
 * the fallback prediction.
 */
public class DS implements DSInterface
{
  public double LOAN;
  public double _4_10;
  public double _1_8;
  public double YOJ;
  public double IMP_CLNO;
  public double _2_6;
  /**
   * Format library passed to DSUtil.put to render numeric levels as text; the constructors set it
   * before __preamble builds __formatObj from it.
   */
  private DSFormats __formatLib;
  public double VALUE;
  public double _4_9;
  /**
   * Reset to 0.0 near the start of run and raised to 1.0 by any missing input or unrecognised
   * level; any value above zero makes run skip the linear predictor and emit the fallback
   * constant.
   */
  public double _DM_BAD;
  public double NINQ;
  public double _4_6;
  public double _5_0;
  public double IMP_YOJ;
  public double _1_2;
  public double _3_4;
  public double _1_7;
  public double IMP_VALUE;
  public double _2_5;
  public double _1_0;
  /**
   * Status text: run writes M at position 1 for a missing input and U at position 2 for an
   * unlisted level, each as a one-character write, so both marks can appear together.
   */
  public String _WARN_;
  public String REASON;
  public double IMP_NINQ;
  /**
   * Normalised copy of JOB or REASON, compared against the upper-case level labels.
   */
  public String _DM7;
  /**
   * Multiplier for the current term: 1.0 for design fields, or the numeric input itself for
   * continuous terms.
   */
  public double _TEMP;
  public double MORTDUE;
  public double _1_10;
  public double _2_4;
  public double _2_9;
  public double IMP_CLAGE;
  public double _1_5;
  public double EM_PREDICTION;
  public double _2_1;
  public String IMP_REASON;
  public double _4_7;
  public double _2_8;
  public double _1_11;
  public double _4_14;
  public double _4_2;
  public String IMP_JOB;
  public double _1_6;
  public double DELINQ;
  public double _4_4;
  public double _3_1;
  public double DEROG;
  public String JOB;
  public double BAD;
  public double _3_3;
  /**
   * Text form of BAD, DELINQ, DEROG or NINQ after formatting and normalisation, matched exactly
   * against level strings such as "0" or "10".
   */
  public String _DM12;
  public double _4_1;
  public double _2_3;
  public double _4_13;
  public double _1_12;
  public double _3_0;
  public double IMP_DELINQ;
  public double _2_7;
  public double IMP_DEROG;
  public double _4_3;
  public double _4_5;
  public double IMP_MORTDUE;
  public double _1_4;
  public double _1_9;
  public double _4_12;
  /**
   * Linear predictor built up by run; its final value becomes P_DEBTINC.
   */
  public double _LP0;
  public double _4_0;
  public double CLAGE;
  /**
   * Becomes 1.0 once the JOB search matches a level; still 0.0 after the search means the value is
   * unlisted.
   */
  public double _DM_FIND;
  /**
   * Effect code for BAD: 1.0 for level 0, -1.0 for level 1, NaN otherwise.
   */
  public double _0_0;
  public double _2_0;
  public double _4_11;
  public double _1_1;
  public double _2_2;
  public double CLNO;
  public double _4_8;
  public double _1_3;
  public double _3_2;
  /**
   * Built by __preamble over this object and __formatLib; getFormattedValue delegates to it.
   */
  private FormatStatement __formatObj;
  /**
   * Final prediction, copied unchanged into EM_PREDICTION at the end of run.
   */
  public double P_DEBTINC;

  /**
   * Each call overwrites every IMP_ field, every design field and the prediction, so one instance
   * can score row after row once new inputs are set.
   */
  public void run()
  {
    // Each numeric input is copied first and replaced only when DSUtil.equals reports it equal to
    // Double.NaN, the value initialize uses for missing; LOAN and BAD have no replacement step and
    // pass through as given.
    IMP_CLAGE = CLAGE;
    if(DSUtil.equals(CLAGE, Double.NaN)) {
      IMP_CLAGE = 179.76627519;
    }
    IMP_CLNO = CLNO;
    if(DSUtil.equals(CLNO, Double.NaN)) {
      IMP_CLNO = 21.296096201;
    }
    IMP_DELINQ = DELINQ;
    if(DSUtil.equals(DELINQ, Double.NaN)) {
      IMP_DELINQ = 0.0;
    }
    IMP_DEROG = DEROG;
    if(DSUtil.equals(DEROG, Double.NaN)) {
      IMP_DEROG = 0.0;
    }
    // JOB and REASON are replaced when scomp rates them equal to the empty string; the defaults
    // Other and DebtCon are later matched, after dmnorm, against the labels OTHER and DEBTCON.
    IMP_JOB = JOB;
    if(DSUtil.scomp(JOB, "")==0) {
      IMP_JOB = "Other";
    }
    IMP_MORTDUE = MORTDUE;
    if(DSUtil.equals(MORTDUE, Double.NaN)) {
      IMP_MORTDUE = 73760.8172;
    }
    IMP_NINQ = NINQ;
    if(DSUtil.equals(NINQ, Double.NaN)) {
      IMP_NINQ = 0.0;
    }
    IMP_REASON = REASON;
    if(DSUtil.scomp(REASON, "")==0) {
      IMP_REASON = "DebtCon";
    }
    IMP_VALUE = VALUE;
    if(DSUtil.equals(VALUE, Double.NaN)) {
      IMP_VALUE = 101776.04874;
    }
    IMP_YOJ = YOJ;
    if(DSUtil.equals(YOJ, Double.NaN)) {
      IMP_YOJ = 8.9222681359;
    }
    // Reset for each row so that a failure from an earlier call cannot force the fallback; from
    // here on every check only ever raises it to 1.0.
    _DM_BAD = 0.0;
    if(DSUtil.missing(IMP_CLAGE)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    if(DSUtil.missing(IMP_CLNO)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    if(DSUtil.missing(IMP_MORTDUE)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    if(DSUtil.missing(IMP_VALUE)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    if(DSUtil.missing(IMP_YOJ)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    // LOAN enters the predictor directly with no imputation, so a missing LOAN sends the row to
    // the fallback.
    if(DSUtil.missing(LOAN)) {
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    // BAD is effect-coded with two levels: text 0 gives 1.0, text 1 gives -1.0, and any other text
    // gives NaN plus a U mark.
    if(DSUtil.missing(BAD)) {
      _0_0 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      // BEST12. renders the number as text and dmnorm normalises it before the exact-text match,
      // so 0.5 matches neither level.
      _DM12 = DSUtil.put(__formatLib, BAD, "BEST12.");
      _DM12 = DSUtil.dmnorm(_DM12, 32.0);
      if(DSUtil.scomp(_DM12, "0")==0) {
        _0_0 = 1.0;
      }
      else {
        if(DSUtil.scomp(_DM12, "1")==0) {
          _0_0 = -1.0;
        }
        else {
          _0_0 = Double.NaN;
          _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
          _DM_BAD = 1.0;
        }
      }
    }
    // All DELINQ indicators start at 0.0, so a matched level leaves exactly one of them at 1.0 and
    // the rest at zero.
    _1_0 = 0.0;
    _1_1 = 0.0;
    _1_2 = 0.0;
    _1_3 = 0.0;
    _1_4 = 0.0;
    _1_5 = 0.0;
    _1_6 = 0.0;
    _1_7 = 0.0;
    _1_8 = 0.0;
    _1_9 = 0.0;
    _1_10 = 0.0;
    _1_11 = 0.0;
    _1_12 = 0.0;
    // A missing value sets the whole group to NaN rather than leaving zeros, alongside the M mark.
    if(DSUtil.missing(IMP_DELINQ)) {
      _1_0 = Double.NaN;
      _1_1 = Double.NaN;
      _1_2 = Double.NaN;
      _1_3 = Double.NaN;
      _1_4 = Double.NaN;
      _1_5 = Double.NaN;
      _1_6 = Double.NaN;
      _1_7 = Double.NaN;
      _1_8 = Double.NaN;
      _1_9 = Double.NaN;
      _1_10 = Double.NaN;
      _1_11 = Double.NaN;
      _1_12 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      // Levels are tested in turn. DELINQ 2 gives text 2, sets _1_2, and later adds 6.10695 to
      // _LP0. Text 10 sets _1_9, whose coefficient is 0.0, so it adds nothing. Text not listed
      // falls through to the NaN branch.
      _DM12 = DSUtil.put(__formatLib, IMP_DELINQ, "BEST12.");
      _DM12 = DSUtil.dmnorm(_DM12, 32.0);
      if(DSUtil.scomp(_DM12, "0")==0) {
        _1_0 = 1.0;
      }
      else {
        if(DSUtil.scomp(_DM12, "1")==0) {
          _1_1 = 1.0;
        }
        else {
          if(DSUtil.scomp(_DM12, "2")==0) {
            _1_2 = 1.0;
          }
          else {
            if(DSUtil.scomp(_DM12, "3")==0) {
              _1_3 = 1.0;
            }
            else {
              if(DSUtil.scomp(_DM12, "4")==0) {
                _1_4 = 1.0;
              }
              else {
                if(DSUtil.scomp(_DM12, "5")==0) {
                  _1_5 = 1.0;
                }
                else {
                  if(DSUtil.scomp(_DM12, "6")==0) {
                    _1_6 = 1.0;
                  }
                  else {
                    if(DSUtil.scomp(_DM12, "7")==0) {
                      _1_7 = 1.0;
                    }
                    else {
                      if(DSUtil.scomp(_DM12, "8")==0) {
                        _1_8 = 1.0;
                      }
                      else {
                        if(DSUtil.scomp(_DM12, "10")==0) {
                          _1_9 = 1.0;
                        }
                        else {
                          _1_0 = Double.NaN;
                          _1_1 = Double.NaN;
                          _1_2 = Double.NaN;
                          _1_3 = Double.NaN;
                          _1_4 = Double.NaN;
                          _1_5 = Double.NaN;
                          _1_6 = Double.NaN;
                          _1_7 = Double.NaN;
                          _1_8 = Double.NaN;
                          _1_9 = Double.NaN;
                          _1_10 = Double.NaN;
                          _1_11 = Double.NaN;
                          _1_12 = Double.NaN;
                          _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
                          _DM_BAD = 1.0;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // DEROG uses effect coding: levels 0 to 9 each set one of _2_0 to _2_9 to 1.0, and level 10 is
    // the reference, setting all ten to -1.0.
    _2_0 = 0.0;
    _2_1 = 0.0;
    _2_2 = 0.0;
    _2_3 = 0.0;
    _2_4 = 0.0;
    _2_5 = 0.0;
    _2_6 = 0.0;
    _2_7 = 0.0;
    _2_8 = 0.0;
    _2_9 = 0.0;
    if(DSUtil.missing(IMP_DEROG)) {
      _2_0 = Double.NaN;
      _2_1 = Double.NaN;
      _2_2 = Double.NaN;
      _2_3 = Double.NaN;
      _2_4 = Double.NaN;
      _2_5 = Double.NaN;
      _2_6 = Double.NaN;
      _2_7 = Double.NaN;
      _2_8 = Double.NaN;
      _2_9 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      _DM12 = DSUtil.put(__formatLib, IMP_DEROG, "BEST12.");
      _DM12 = DSUtil.dmnorm(_DM12, 32.0);
      if(DSUtil.scomp(_DM12, "0")==0) {
        _2_0 = 1.0;
      }
      else {
        if(DSUtil.scomp(_DM12, "1")==0) {
          _2_1 = 1.0;
        }
        else {
          if(DSUtil.scomp(_DM12, "2")==0) {
            _2_2 = 1.0;
          }
          else {
            if(DSUtil.scomp(_DM12, "3")==0) {
              _2_3 = 1.0;
            }
            else {
              if(DSUtil.scomp(_DM12, "4")==0) {
                _2_4 = 1.0;
              }
              else {
                if(DSUtil.scomp(_DM12, "5")==0) {
                  _2_5 = 1.0;
                }
                else {
                  if(DSUtil.scomp(_DM12, "6")==0) {
                    _2_6 = 1.0;
                  }
                  else {
                    if(DSUtil.scomp(_DM12, "7")==0) {
                      _2_7 = 1.0;
                    }
                    else {
                      if(DSUtil.scomp(_DM12, "8")==0) {
                        _2_8 = 1.0;
                      }
                      else {
                        if(DSUtil.scomp(_DM12, "9")==0) {
                          _2_9 = 1.0;
                        }
                        else {
                          // For DEROG 10, every DEROG field is -1.0, so the ten DEROG terms add
                          // minus the sum of their coefficients, about -5.8357.
                          if(DSUtil.scomp(_DM12, "10")==0) {
                            _2_0 = -1.0;
                            _2_1 = -1.0;
                            _2_2 = -1.0;
                            _2_3 = -1.0;
                            _2_4 = -1.0;
                            _2_5 = -1.0;
                            _2_6 = -1.0;
                            _2_7 = -1.0;
                            _2_8 = -1.0;
                            _2_9 = -1.0;
                          }
                          else {
                            _2_0 = Double.NaN;
                            _2_1 = Double.NaN;
                            _2_2 = Double.NaN;
                            _2_3 = Double.NaN;
                            _2_4 = Double.NaN;
                            _2_5 = Double.NaN;
                            _2_6 = Double.NaN;
                            _2_7 = Double.NaN;
                            _2_8 = Double.NaN;
                            _2_9 = Double.NaN;
                            _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
                            _DM_BAD = 1.0;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // JOB uses five effect-coded fields, with SELF as the reference level that sets all five to
    // -1.0.
    _3_0 = 0.0;
    _3_1 = 0.0;
    _3_2 = 0.0;
    _3_3 = 0.0;
    _3_4 = 0.0;
    if(DSUtil.missing(IMP_JOB)) {
      _3_0 = Double.NaN;
      _3_1 = Double.NaN;
      _3_2 = Double.NaN;
      _3_3 = Double.NaN;
      _3_4 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      // The comparisons form a binary search on sorted labels: OTHER splits MGR, OFFICE and OTHER
      // from PROFEXE, SALES and SELF, and each branch ends with equality tests.
      _DM7 = DSUtil.dmnorm(IMP_JOB, 32.0);
      _DM_FIND = 0.0;
      // For SALES: it sorts after OTHER and not after SALES, is not PROFEXE, and equals SALES, so
      // _3_4 becomes 1.0. A label sorting after SALES that is not SELF leaves _DM_FIND at 0.0.
      if(DSUtil.scomp(_DM7, "OTHER")<=0) {
        if(DSUtil.scomp(_DM7, "OFFICE")<=0) {
          if(DSUtil.scomp(_DM7, "MGR")==0) {
            _3_0 = 1.0;
            _DM_FIND = 1.0;
          }
          else {
            if(DSUtil.scomp(_DM7, "OFFICE")==0) {
              _3_1 = 1.0;
              _DM_FIND = 1.0;
            }
          }
        }
        else {
          if(DSUtil.scomp(_DM7, "OTHER")==0) {
            _3_2 = 1.0;
            _DM_FIND = 1.0;
          }
        }
      }
      else {
        if(DSUtil.scomp(_DM7, "SALES")<=0) {
          if(DSUtil.scomp(_DM7, "PROFEXE")==0) {
            _3_3 = 1.0;
            _DM_FIND = 1.0;
          }
          else {
            if(DSUtil.scomp(_DM7, "SALES")==0) {
              _3_4 = 1.0;
              _DM_FIND = 1.0;
            }
          }
        }
        else {
          if(DSUtil.scomp(_DM7, "SELF")==0) {
            _3_0 = -1.0;
            _3_1 = -1.0;
            _3_2 = -1.0;
            _3_3 = -1.0;
            _3_4 = -1.0;
            _DM_FIND = 1.0;
          }
        }
      }
      // No equality test matched, so the zeros set above are replaced with NaN and the row is
      // marked unrecognised.
      if(_DM_FIND==0.0) {
        _3_0 = Double.NaN;
        _3_1 = Double.NaN;
        _3_2 = Double.NaN;
        _3_3 = Double.NaN;
        _3_4 = Double.NaN;
        _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
        _DM_BAD = 1.0;
      }
    }
    // NINQ matches text 0 to 11 and 13 in a fixed order; each test is exact equality, so checking
    // 10 before 8 changes no outcome.
    _4_0 = 0.0;
    _4_1 = 0.0;
    _4_2 = 0.0;
    _4_3 = 0.0;
    _4_4 = 0.0;
    _4_5 = 0.0;
    _4_6 = 0.0;
    _4_7 = 0.0;
    _4_8 = 0.0;
    _4_9 = 0.0;
    _4_10 = 0.0;
    _4_11 = 0.0;
    _4_12 = 0.0;
    _4_13 = 0.0;
    _4_14 = 0.0;
    if(DSUtil.missing(IMP_NINQ)) {
      _4_0 = Double.NaN;
      _4_1 = Double.NaN;
      _4_2 = Double.NaN;
      _4_3 = Double.NaN;
      _4_4 = Double.NaN;
      _4_5 = Double.NaN;
      _4_6 = Double.NaN;
      _4_7 = Double.NaN;
      _4_8 = Double.NaN;
      _4_9 = Double.NaN;
      _4_10 = Double.NaN;
      _4_11 = Double.NaN;
      _4_12 = Double.NaN;
      _4_13 = Double.NaN;
      _4_14 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      // NINQ 3 renders as 3, sets _4_3, and adds 9.33262 to _LP0; text such as 12 matches no
      // branch and turns the whole group to NaN.
      _DM12 = DSUtil.put(__formatLib, IMP_NINQ, "BEST12.");
      _DM12 = DSUtil.dmnorm(_DM12, 32.0);
      if(DSUtil.scomp(_DM12, "0")==0) {
        _4_0 = 1.0;
      }
      else {
        if(DSUtil.scomp(_DM12, "1")==0) {
          _4_1 = 1.0;
        }
        else {
          if(DSUtil.scomp(_DM12, "2")==0) {
            _4_2 = 1.0;
          }
          else {
            if(DSUtil.scomp(_DM12, "3")==0) {
              _4_3 = 1.0;
            }
            else {
              if(DSUtil.scomp(_DM12, "4")==0) {
                _4_4 = 1.0;
              }
              else {
                if(DSUtil.scomp(_DM12, "5")==0) {
                  _4_5 = 1.0;
                }
                else {
                  if(DSUtil.scomp(_DM12, "6")==0) {
                    _4_6 = 1.0;
                  }
                  else {
                    if(DSUtil.scomp(_DM12, "7")==0) {
                      _4_7 = 1.0;
                    }
                    else {
                      if(DSUtil.scomp(_DM12, "10")==0) {
                        _4_10 = 1.0;
                      }
                      else {
                        if(DSUtil.scomp(_DM12, "8")==0) {
                          _4_8 = 1.0;
                        }
                        else {
                          if(DSUtil.scomp(_DM12, "9")==0) {
                            _4_9 = 1.0;
                          }
                          else {
                            if(DSUtil.scomp(_DM12, "11")==0) {
                              _4_11 = 1.0;
                            }
                            else {
                              if(DSUtil.scomp(_DM12, "13")==0) {
                                _4_13 = 1.0;
                              }
                              else {
                                _4_0 = Double.NaN;
                                _4_1 = Double.NaN;
                                _4_2 = Double.NaN;
                                _4_3 = Double.NaN;
                                _4_4 = Double.NaN;
                                _4_5 = Double.NaN;
                                _4_6 = Double.NaN;
                                _4_7 = Double.NaN;
                                _4_8 = Double.NaN;
                                _4_9 = Double.NaN;
                                _4_10 = Double.NaN;
                                _4_11 = Double.NaN;
                                _4_12 = Double.NaN;
                                _4_13 = Double.NaN;
                                _4_14 = Double.NaN;
                                _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
                                _DM_BAD = 1.0;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // REASON is effect-coded in one field: DEBTCON gives 1.0 and HOMEIMP -1.0, so the term adds
    // -0.10062 or +0.10062.
    if(DSUtil.missing(IMP_REASON)) {
      _5_0 = Double.NaN;
      _WARN_ = DSUtil.psubstr(_WARN_, 1.0, 1.0, "M");
      _DM_BAD = 1.0;
    }
    else {
      _DM7 = DSUtil.dmnorm(IMP_REASON, 32.0);
      if(DSUtil.scomp(_DM7, "DEBTCON")==0) {
        _5_0 = 1.0;
      }
      else {
        if(DSUtil.scomp(_DM7, "HOMEIMP")==0) {
          _5_0 = -1.0;
        }
        else {
          _5_0 = Double.NaN;
          _WARN_ = DSUtil.psubstr(_WARN_, 2.0, 1.0, "U");
          _DM_BAD = 1.0;
        }
      }
    }
    // A flagged row skips every term and gets the constant; computing the sum anyway would yield
    // NaN whenever a design field holds NaN, because NaN times a coefficient is NaN.
    if(DSUtil.gt(_DM_BAD, 0.0)) {
      _LP0 = 33.7799153487191;
    }
    else {
      // Terms are added one by one: each class coefficient times _TEMP 1.0 times its design field,
      // and each numeric coefficient times its imputed value. For example, IMP_CLAGE of
      // 179.76627519 adds about -0.998 and IMP_CLNO of 21.296096201 adds about 2.933.
      _LP0 = 0.0;
      _TEMP = 1.0;
      _LP0 = _LP0 + -2.91706512483815* _TEMP* _0_0;
      _TEMP = IMP_CLAGE;
      _LP0 = _LP0 + -0.0055516980964* _TEMP;
      _TEMP = IMP_CLNO;
      _LP0 = _LP0 + 0.13772419916223* _TEMP;
      _TEMP = 1.0;
      _LP0 = _LP0 + 5.23002731812589* _TEMP* _1_0;
      _LP0 = _LP0 + 5.27983645453336* _TEMP* _1_1;
      _LP0 = _LP0 + 6.10695083249695* _TEMP* _1_2;
      _LP0 = _LP0 + 4.6500104922889* _TEMP* _1_3;
      _LP0 = _LP0 + 2.24199331942439* _TEMP* _1_4;
      _LP0 = _LP0 + 1.82265895291362* _TEMP* _1_5;
      _LP0 = _LP0 + 16.8863311392817* _TEMP* _1_6;
      _LP0 = _LP0 + 1.87876492274563* _TEMP* _1_7;
      _LP0 = _LP0 + 3.37667407228565* _TEMP* _1_8;
      // A 0.0 coefficient makes these terms add nothing, even when _1_9 is 1.0 for DELINQ 10.
      _LP0 = _LP0 + 0.0* _TEMP* _1_9;
      _LP0 = _LP0 + 0.0* _TEMP* _1_10;
      _LP0 = _LP0 + 0.0* _TEMP* _1_11;
      _LP0 = _LP0 + 0.0* _TEMP* _1_12;
      _TEMP = 1.0;
      _LP0 = _LP0 + 2.63182885174772* _TEMP* _2_0;
      _LP0 = _LP0 + 1.95123160555657* _TEMP* _2_1;
      _LP0 = _LP0 + 0.77708338502931* _TEMP* _2_2;
      _LP0 = _LP0 + -1.74646773315632* _TEMP* _2_3;
      _LP0 = _LP0 + 3.95961665861969* _TEMP* _2_4;
      _LP0 = _LP0 + -1.15324145769104* _TEMP* _2_5;
      _LP0 = _LP0 + -0.13944612866333* _TEMP* _2_6;
      _LP0 = _LP0 + -7.01233084244783* _TEMP* _2_7;
      _LP0 = _LP0 + 13.5777240833215* _TEMP* _2_8;
      _LP0 = _LP0 + -7.01028495354464* _TEMP* _2_9;
      _TEMP = 1.0;
      _LP0 = _LP0 + 0.43979377105044* _TEMP* _3_0;
      _LP0 = _LP0 + 0.32605481055369* _TEMP* _3_1;
      _LP0 = _LP0 + -0.23497029819157* _TEMP* _3_2;
      _LP0 = _LP0 + -2.57113190745401* _TEMP* _3_3;
      _LP0 = _LP0 + 2.87739792316165* _TEMP* _3_4;
      // MORTDUE and VALUE multiply raw amounts, hence their tiny coefficients: IMP_MORTDUE
      // 73760.8172 adds about 0.9625, and IMP_VALUE 101776.04874 adds about 0.8279 further down.
      _TEMP = IMP_MORTDUE;
      _LP0 = _LP0 + 1.304895928e-05* _TEMP;
      _TEMP = 1.0;
      _LP0 = _LP0 + 5.87385762885385* _TEMP* _4_0;
      _LP0 = _LP0 + 7.8440627422516* _TEMP* _4_1;
      _LP0 = _LP0 + 8.43577800094549* _TEMP* _4_2;
      _LP0 = _LP0 + 9.33262243532562* _TEMP* _4_3;
      _LP0 = _LP0 + 9.61997984262718* _TEMP* _4_4;
      _LP0 = _LP0 + 10.8230538343395* _TEMP* _4_5;
      _LP0 = _LP0 + 11.1642165371273* _TEMP* _4_6;
      _LP0 = _LP0 + 8.163157015523* _TEMP* _4_7;
      _LP0 = _LP0 + 4.90696897907549* _TEMP* _4_8;
      _LP0 = _LP0 + 6.30512443333871* _TEMP* _4_9;
      _LP0 = _LP0 + 6.12283425810506* _TEMP* _4_10;
      _LP0 = _LP0 + 12.8852012882053* _TEMP* _4_11;
      _LP0 = _LP0 + 0.0* _TEMP* _4_12;
      _LP0 = _LP0 + 0.0* _TEMP* _4_13;
      _LP0 = _LP0 + 0.0* _TEMP* _4_14;
      _TEMP = 1.0;
      _LP0 = _LP0 + -0.10062069465272* _TEMP* _5_0;
      _TEMP = IMP_VALUE;
      _LP0 = _LP0 + 8.1342813715501e-06* _TEMP;
      _TEMP = IMP_YOJ;
      _LP0 = _LP0 + -0.03734037794118* _TEMP;
      _TEMP = LOAN;
      _LP0 = _LP0 + 4.640797365e-05* _TEMP;
      // Intercept, added after all terms.
      _LP0 = _LP0 + 17.7347699751464;
    }
    // Both output fields receive the same value, whether the fallback constant or the computed
    // sum.
    P_DEBTINC = _LP0;
    EM_PREDICTION = P_DEBTINC;
  }

  /**
   * Uses the caller's format library; __preamble must follow the assignment, because
   * FormatStatement is built from __formatLib.
   */
  public DS(DSFormats formats)
  {
    this.__formatLib = formats;
    __preamble();
  }
  /**
   * Same as the other constructor, but with a newly created DSFormats.
   */
  public DS()
  {
    this.__formatLib = new DSFormats();
    __preamble();
  }

  /**
   * Returns the formatted text of the named field through the FormatStatement made during
   * construction.
   */
  public String getFormattedValue(String varname)
  {
    return __formatObj.getFormattedValue(varname);
  }

  /**
   * Shared by both constructors: builds the format helper, then resets inputs.
   */
  private void __preamble()
  {
    __formatObj = new FormatStatement(this, __formatLib);
    initialize();
  }

  /**
   * Resets the eight imputed inputs plus LOAN and BAD to NaN, and the seven text fields, _WARN_
   * included, to 32 blanks; IMP_ numeric and design fields are left alone because run rewrites
   * them.
   */
  public void initialize()
  {
    _WARN_ = "                                ";
    _DM7 = "                                ";
    _DM12 = "                                ";
    REASON = "                                ";
    JOB = "                                ";
    IMP_REASON = "                                ";
    IMP_JOB = "                                ";
    CLAGE = Double.NaN;
    CLNO = Double.NaN;
    DELINQ = Double.NaN;
    DEROG = Double.NaN;
    MORTDUE = Double.NaN;
    NINQ = Double.NaN;
    VALUE = Double.NaN;
    YOJ = Double.NaN;
    LOAN = Double.NaN;
    BAD = Double.NaN;
  }

}
