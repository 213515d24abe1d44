package eight.ball.blitz.pool.billiards.free.cn.huawei;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eight.ball.blitz.pool.billiards.free.cn.huawei";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10024;
  public static final String VERSION_NAME = "1.00.24";
}
