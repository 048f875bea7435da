package com.evvivio.mumian;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvivio.mumian";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tiannian";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.1.3";
  // Fields from build type: release
  public static final String buildType = "release";
  // Fields from product flavor: tiannian
  public static final String CHANNEL = "tiannian";
  public static final int XM_PUSH_BUZID = 13056;
  public static final int OPPO_PUSH_BUZID = 13063;
  public static final int VIVO_PUSH_BUZID = 13059;
  public static final int HW_PUSH_BUZID = 13058;
  public static final int MZ_PUSH_BUZID = 13055;
  public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
  public static final String WECHAT_APPSECRET = "YOUR_WECHAT_APPSECRET";
  public static final int TENCENTIM_APPID = 0;
  public static final String QQ_APPID = "YOUR_QQ_APPID";
  public static final String QQ_APPKEY = "YOUR_QQ_APPKEY";
  public static final String SHANYAN_APPID = "YOUR_SHANYAN_APPID";
  public static final String SHANYAN_APPKEY = "YOUR_SHANYAN_APPKEY";
  public static final String MOB_APPKEY = "YOUR_MOB_APPKEY";
  public static final String MOB_APPSECRET = "YOUR_MOB_APPSECRET";
  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
  public static final boolean LOG_DEBUG = false;
}
