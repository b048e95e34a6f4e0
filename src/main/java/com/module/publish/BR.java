/*
 * Fixed integer ids for the names barTitle, data and loadingText, with _all at 0.
 */
package com.module.publish;

public class BR {
  public static final int _all = 0;

  public static final int barTitle = 1;

  public static final int data = 2;

  public static final int loadingText = 3;
}
