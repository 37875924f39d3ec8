package com.evtevex.utils;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evtevex.utils";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_FORCE_URL = false;
  public static final String SERVER_TYPE = "RELEASE";
}
