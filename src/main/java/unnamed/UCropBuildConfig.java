/*
 * Build constants for a release, non-debug build of the uCrop library, version name
 * 2.2.3-non-native, version code 24.
 */
package unnamed;

public final class UCropBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yalantis.ucrop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "2.2.3-non-native";
}
