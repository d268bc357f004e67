package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bigkoo.pickerview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "4.1.9";
  @Deprecated public static final String APPLICATION_ID_OLD = "com.bigkoo.pickerview";
}
