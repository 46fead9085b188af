package com.tencent.cloud.qcloudasrsdk.filerecognize;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.cloud.qcloudasrsdk.filerecognize";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "v3.1.17";
}
