package com.tencent.qcloud.meet_tim;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qcloud.meet_tim";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_TYPE = "RELEASE";
  public static final boolean CHECK_FORCE_URL = false;
}
