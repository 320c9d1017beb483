package com.telsalix.app_bxy_common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telsalix.app_bxy_common";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.4.0";
}
