package unnamed;

/** The build's switches: the app is built without the advanced (multi-frame) mode. */
public final class BuildUtilsManager {

  private BuildUtilsManager() {}

  public static boolean isAdvancedModeEnabled() {
    return false;
  }
}
