package unnamed;

/** Builds for the application. */
public enum BuildFlavor {
  /** Development builds. */
  DEV,

  /**
   * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
   */
  INTERNAL_PREVIEW,

  INTERNAL_RELEASE,

  /** Release build. */
  RELEASE
}
