/*
 * Lists the seven color filters offered, in a fixed order, as a public static array read in place,
 * and keeps the CameraRegistry passed in at construction.
 */
package unnamed;

/** Holds the {@link ColorFilterType}s that are offered. */
public final class AvailableColorFilters {
  public static final Logger3 logger =
      Logger3.forName("com/google/android/apps/cameralite/filters/AvailableColorFilters");

  /**
   * The order here is not the enum's code order; for example SEPIA, code 4, comes second.
   */
  public static final ColorFilterType[] availableFilters = {
      ColorFilterType.OFF,
      ColorFilterType.SEPIA,
      ColorFilterType.MONO,
      ColorFilterType.SOLARIZE,
      ColorFilterType.NEGATIVE,
      ColorFilterType.POSTERIZE,
      ColorFilterType.AQUA
  };

  public final CameraRegistry store;

  public AvailableColorFilters(CameraRegistry store) {
    this.store = store;
  }
}
