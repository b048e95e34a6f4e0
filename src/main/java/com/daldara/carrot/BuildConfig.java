package com.daldara.carrot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daldara.carrot";
  public static final String BUILD_TYPE = "release";
}
