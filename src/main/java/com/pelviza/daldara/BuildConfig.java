package com.pelviza.daldara;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelviza.daldara";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "2.9.347";
  public static final boolean IS_LIBRARY_DEBUG = false;
  public static final String LIBRARY_VERSION = "2.9.230-base-0.1";
  public static final String LIBRARY_VERSION_NAME = "2.9.230-base-0.1";
}
