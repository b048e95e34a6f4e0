package com.module.publish;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.module.publish";

  public static final String BUILD_TYPE = "release";
}
