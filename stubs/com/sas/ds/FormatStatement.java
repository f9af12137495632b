// A small working replacement of the com.sas.ds scoring runtime, written from DS.java's calls.
package com.sas.ds;

/**
 * Gives the formatted text of a scoring object's public fields.
 */
public class FormatStatement
{
  private final Object ds;
  private final DSFormats formats;

  public FormatStatement(Object ds, DSFormats formats)
  {
    this.ds = ds;
    this.formats = formats;
  }

  /** A number is rendered in BEST12., a string is given as it stands. */
  public String getFormattedValue(String varname)
  {
    Object value;
    try {
      value = ds.getClass().getField(varname).get(ds);
    }
    catch(NoSuchFieldException | IllegalAccessException e) {
      throw new IllegalArgumentException("no variable named " + varname, e);
    }
    return value instanceof Double ? formats.format((Double) value, "BEST12.") : (String) value;
  }
}
