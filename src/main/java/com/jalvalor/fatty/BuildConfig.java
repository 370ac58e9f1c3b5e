package com.jalvalor.fatty;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvalor.fatty";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.0.2";
  public static final String BASE_URL = "http://203.0.113.10/";
}
