package com.comm.ui;

/**
 * Binding-variable ids of this module's layouts, as the data binding runtime passes them to
 * setVariable, notifyPropertyChanged and onFieldChange.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int loadingText = 3;

  public static final int shopSection = 4;
}
