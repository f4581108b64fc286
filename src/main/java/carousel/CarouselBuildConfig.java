/*
 * Build constants for the carousel package: debugging off, release type, application id.
 */
package carousel;

public final class CarouselBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mig35.carousellayoutmanager";
  public static final String BUILD_TYPE = "release";
}
