// A small working replacement of the com.sas.ds scoring runtime, written from DS.java's calls.
package com.sas.ds;

import java.util.Locale;

/**
 * Helpers that scoring code calls for missing values, blank-padded strings and formatting.
 */
public final class DSUtil
{
  /** True when a equals b, and when both are missing (NaN). */
  public static boolean equals(double a, double b)
  {
    return a == b || (Double.isNaN(a) && Double.isNaN(b));
  }

  public static boolean missing(double value)
  {
    return Double.isNaN(value);
  }

  /** A string is missing when it is null or holds only blanks. */
  public static boolean missing(String value)
  {
    return value == null || value.isBlank();
  }

  /** Compares a and b as if the shorter were padded with blanks; null counts as blank. */
  public static int scomp(String a, String b)
  {
    String left = a == null ? "" : a;
    String right = b == null ? "" : b;
    for(int i = 0; i < Math.max(left.length(), right.length()); i++) {
      char l = i < left.length() ? left.charAt(i) : ' ';
      char r = i < right.length() ? right.charAt(i) : ' ';
      if(l != r) {
        return l - r;
      }
    }
    return 0;
  }

  /**
   * Returns s with the len characters from 1-based pos replaced by v, padded with blanks or cut to
   * len. The result keeps the length of s.
   */
  public static String psubstr(String s, double pos, double len, String v)
  {
    StringBuilder result = new StringBuilder(s);
    for(int i = 0; i < (int) len; i++) {
      int at = (int) pos - 1 + i;
      if(at < result.length()) {
        result.setCharAt(at, i < v.length() ? v.charAt(i) : ' ');
      }
    }
    return result.toString();
  }

  public static String put(DSFormats formats, double value, String format)
  {
    return formats.format(value, format);
  }

  /** Drops leading blanks, upper-cases, and cuts to len characters. */
  public static String dmnorm(String s, double len)
  {
    String normalized = s.stripLeading().toUpperCase(Locale.ROOT);
    return normalized.length() > (int) len ? normalized.substring(0, (int) len) : normalized;
  }

  public static boolean gt(double a, double b)
  {
    return a > b;
  }
}
