package com.comm.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.comm.ui";
  public static final String BUILD_TYPE = "release";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

}
