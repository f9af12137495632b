/*
 * Tests the DS scoring class by filling its public input fields, calling run, and checking
 * P_DEBTINC and the first two _WARN_ characters. rowWithKnownLevels fills every input with a level
 * the model knows, and set reads text the way a CSV caller would. Other cases vary one input to
 * reach imputation, effect coding, the missing flag M, the unknown-level flag U, reset by
 * initialize, and formatted output.
 */
package dalnorel.user.reg1_interval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sas.ds.DSFormats;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DSTest
{
  /**
   * Every flagged row in these tests scores to this same P_DEBTINC, whether an input is missing or
   * its level is unknown.
   */
  private static final double FALLBACK = 33.7799153487191;

  /** A row in which every level is known. */
  private static DS rowWithKnownLevels(DS ds)
  {
    ds.LOAN = 10000;
    ds.MORTDUE = 50000;
    ds.VALUE = 80000;
    ds.REASON = "HomeImp";
    ds.JOB = "Office";
    ds.YOJ = 5;
    ds.DEROG = 0;
    ds.DELINQ = 1;
    ds.CLAGE = 120;
    ds.NINQ = 2;
    ds.CLNO = 20;
    ds.BAD = 0;
    return ds;
  }

  /** Sets a public input of ds from text, as a caller reading CSV would; empty is missing. */
  private static void set(DS ds, String name, String text) throws Exception
  {
    if(DS.class.getField(name).getType() == double.class) {
      // An empty cell becomes NaN, the missing value for a number.
      DS.class.getField(name).setDouble(ds, text.isEmpty() ? Double.NaN : Double.parseDouble(text));
    }
    else {
      // An empty string is stored as it is; DSUtil.missing counts a blank string as missing.
      DS.class.getField(name).set(ds, text);
    }
  }

  private static String flags(DS ds)
  {
    // Position 1 of _WARN_ holds M for a missing input and position 2 holds U for an unknown
    // level; a blank means no flag.
    return ds._WARN_.substring(0, 2);
  }

  @Test
  void scoresARowWithKnownLevels()
  {
    DS ds = rowWithKnownLevels(new DS());
    ds.run();
    assertEquals(35.2606721949, ds.P_DEBTINC, 1e-9);
    assertEquals(ds.P_DEBTINC, ds.EM_PREDICTION);
    assertEquals("  ", flags(ds));
  }

  @Test
  void imputesMissingInputs()
  {
    DS ds = new DS();
    ds.LOAN = 15000;
    ds.BAD = 1;
    ds.run();
    // Every input except LOAN and BAD is missing here, yet both flags stay blank. Run fills those
    // gaps itself, while a missing LOAN or BAD is flagged instead.
    assertEquals(38.1402732706, ds.P_DEBTINC, 1e-9);
    assertEquals("  ", flags(ds));
  }

  /**
   * Rows four and five expect the same score, so an empty JOB scores like Other.
   */
  @ParameterizedTest
  @CsvSource({
      "20000, 60000, 90000, DebtCon, self, 10, 10, 0, 200, 0, 15, 1, 28.0075435264",
      "12000, 40000, 70000, DebtCon, Mgr, 2, 2, 10, 90, 13, 10, 0, 18.3851234698",
      "12000, 40000, 70000, DebtCon, ProfExe, 2, 2, 3, 90, 11, 10, 0, 32.9094095718",
      "12000, 40000, 70000, DebtCon, Other, 2, 2, 3, 90, 11, 10, 0, 35.2455711811",
      "12000, 40000, 70000, DebtCon, '', 2, 2, 3, 90, 11, 10, 0, 35.2455711811",
      "25000, 70000, 100000, HomeImp, Sales, 3, 1, 2, 150, 1, 30, 1, 45.6061036527"})
  void effectCodesClassInputs(String loan, String mortdue, String value, String reason, String job, String yoj,
      String derog, String delinq, String clage, String ninq, String clno, String bad, double expected)
      throws Exception
  {
    DS ds = new DS();
    String[] names = {"LOAN", "MORTDUE", "VALUE", "REASON", "JOB", "YOJ", "DEROG", "DELINQ", "CLAGE", "NINQ", "CLNO", "BAD"};
    String[] cells = {loan, mortdue, value, reason, job, yoj, derog, delinq, clage, ninq, clno, bad};
    for(int i = 0; i < names.length; i++) {
      set(ds, names[i], cells[i]);
    }
    ds.run();
    assertEquals(expected, ds.P_DEBTINC, 1e-9);
    assertEquals("  ", flags(ds));
  }

  @ParameterizedTest
  @CsvSource({"LOAN", "BAD"})
  void flagsAMissingInputWithoutImputation(String name) throws Exception
  {
    DS ds = rowWithKnownLevels(new DS());
    set(ds, name, "");
    ds.run();
    assertEquals(FALLBACK, ds.P_DEBTINC, 1e-9);
    assertEquals(FALLBACK, ds.EM_PREDICTION, 1e-9);
    assertEquals("M ", flags(ds));
  }

  @Test
  void initializeResetsBetweenRows()
  {
    DS ds = rowWithKnownLevels(new DS());
    ds.LOAN = Double.NaN;
    ds.run();
    // The second run scores correctly but keeps the M from the first, because run does not clear
    // _WARN_ and only initialize does.
    rowWithKnownLevels(ds).run();
    assertEquals(35.2606721949, ds.P_DEBTINC, 1e-9);
    assertEquals("M ", flags(ds));

    ds.initialize();
    assertTrue(ds._WARN_.isBlank());
    assertTrue(ds.JOB.isBlank() && ds.REASON.isBlank());
    assertTrue(Double.isNaN(ds.LOAN) && Double.isNaN(ds.BAD) && Double.isNaN(ds.CLAGE));
    rowWithKnownLevels(ds).run();
    assertEquals("  ", flags(ds));
  }

  @Test
  void givesFormattedValues()
  {
    DS ds = new DS();
    // A fresh DS holds NaN in LOAN, which BEST12. renders as a dot right-aligned in 12 characters.
    assertEquals("           .", ds.getFormattedValue("LOAN"));
    rowWithKnownLevels(ds).run();
    // 35.2606721949… keeps 9 decimals, because "35." plus 9 digits fills exactly the 12
    // characters, rounded half up.
    assertEquals("35.260672195", ds.getFormattedValue("P_DEBTINC"));
    assertEquals("           0", ds.getFormattedValue("BAD"));
    assertEquals("Office", ds.getFormattedValue("JOB"));
    ds.JOB = "Teacher";
    ds.run();
    // Teacher is an unknown level, so run gives FALLBACK, rendered as 33.779915349.
    assertEquals("33.779915349", ds.getFormattedValue("P_DEBTINC"));
    assertThrows(IllegalArgumentException.class, () -> ds.getFormattedValue("NO_SUCH_NAME"));
  }

  @Test
  void scoresThroughACallersFormatLibrary()
  {
    // A caller can supply its own format library, and the score comes out the same as with the
    // default.
    DS ds = rowWithKnownLevels(new DS(new DSFormats()));
    ds.run();
    assertEquals(35.2606721949, ds.P_DEBTINC, 1e-9);
  }

  /** The binary search over JOB finds each level, whatever its case or leading blanks. */
  @ParameterizedTest
  @CsvSource({
      "' mgr', 35.3744111554",
      "Office, 35.2606721949",
      "OTHER, 34.6996470862",
      "ProfExe, 32.3634854769",
      "Sales, 37.8120153075",
      "Self, 34.0974730853"})
  void findsEachJobLevel(String job, double expected)
  {
    DS ds = rowWithKnownLevels(new DS());
    ds.JOB = job;
    ds.run();
    assertEquals(expected, ds.P_DEBTINC, 1e-9);
    assertEquals("  ", flags(ds));
  }

  /** A level that the model never saw sends the row to the fallback with U at position 2. */
  @ParameterizedTest
  @CsvSource({"JOB, Teacher", "DEROG, 1.5", "NINQ, 12", "REASON, Car", "BAD, 2", "DELINQ, 9"})
  void flagsAnUnknownLevel(String name, String text) throws Exception
  {
    // A numeric class input counts as an unknown level when its value is not one the model saw, as
    // with DEROG 1.5 or BAD 2.
    DS ds = rowWithKnownLevels(new DS());
    set(ds, name, text);
    ds.run();
    assertEquals(FALLBACK, ds.P_DEBTINC, 1e-9);
    assertEquals(" U", flags(ds));
  }
}
