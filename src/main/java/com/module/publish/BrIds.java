package com.module.publish;

/**
 * Values must stay equal to the keys in DataBinderMapperImpl.InnerBrLookup.
 */
public class BrIds {
  public static final int ALL = 0;

  public static final int BAR_TITLE = 1;

  public static final int DATA = 2;

  public static final int LOADING_TEXT = 3;
}
