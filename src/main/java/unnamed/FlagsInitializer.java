package unnamed;

/**
 * Makes the flags that the media-store queries read ready before the first query is built. They
 * are read from the platform's SDK level (GservicesFlags), so there is nothing to load.
 */
public final class FlagsInitializer {
  private FlagsInitializer() {}

  public static void initialize() {}
}
