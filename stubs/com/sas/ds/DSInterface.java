// A small working replacement of the com.sas.ds scoring runtime, written from DS.java's calls.
package com.sas.ds;

/**
 * What a caller calls on a scoring class.
 */
public interface DSInterface
{
  void run();

  void initialize();

  String getFormattedValue(String varname);
}
