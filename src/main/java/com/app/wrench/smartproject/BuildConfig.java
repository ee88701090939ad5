package com.app.wrench.smartproject;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.wrench.smartproject";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2025.2.400";
  public static final int VERSION_CODE = 291;
}
