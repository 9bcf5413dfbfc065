package net.solbeno.snakk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.solbeno.snakk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 11600022;
  public static final String VERSION_NAME = "1.16.4";
  public static final String GA_ID = "YOUR_GA_ID";
  public static final String FLURRY_ID = "YOUR_FLURRY_ID";
}
