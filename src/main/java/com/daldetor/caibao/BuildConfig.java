package com.daldetor.caibao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daldetor.caibao.CaiLianPay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "CaiLianPay";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "4.4.0";
}
