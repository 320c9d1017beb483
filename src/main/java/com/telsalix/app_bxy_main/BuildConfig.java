package com.telsalix.app_bxy_main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app_bxy_main";
  public static final String BUILD_TYPE = "release";
}
