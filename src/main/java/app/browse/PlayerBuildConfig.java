/*
 * Fixed build constants: debugging off, release build type, and the application id.
 */
package app.browse;

public final class PlayerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.music.player";
  public static final String BUILD_TYPE = "release";
}
