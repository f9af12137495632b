// A small working replacement of the com.sas.ds scoring runtime, written from DS.java's calls.
package com.sas.ds;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The format library that renders numbers as text. Only the BESTw. format is served.
 */
public class DSFormats
{
  /**
   * Renders value in a BESTw. format, right-aligned in w characters: whole numbers as plain digits,
   * others with as many decimals as fit, missing as ".", and w asterisks when nothing fits.
   */
  public String format(double value, String format)
  {
    int width = Integer.parseInt(format.replaceAll("\\D", ""));
    String text = "*".repeat(width);
    if(Double.isNaN(value)) {
      text = ".";
    }
    else {
      BigDecimal exact = BigDecimal.valueOf(value);
      for(int decimals = width; decimals >= 0; decimals--) {
        String candidate = exact.setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        if(candidate.length() <= width) {
          text = candidate;
          break;
        }
      }
    }
    return " ".repeat(width - text.length()) + text;
  }
}
