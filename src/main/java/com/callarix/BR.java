package com.callarix;

/**
 * Binding ids of this module's layout variables, as the data binding compiler would write them.
 */
public class BR {
  public static final int _all = 0;

  public static final int registerInfo = 1;

  public static final int signin = 2;
}
