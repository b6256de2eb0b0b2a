package unnamed;

/** Filters of the lens camera states. */
public final class CameraStateFilters {
  /** Passes the states that carry info for the info card. */
  public static final Filter2<LensCameraState> HAS_INFO = state -> state.getInfo() != null;

  private CameraStateFilters() {}
}
