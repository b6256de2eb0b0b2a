package unnamed;

/** Maps of component states to the values that their views show. */
public final class StateMappers {
  /** An active camera state to whether the camera is capturing. */
  public static final Function4<LensCameraState, Boolean> IS_CAPTURING = LensCameraState::isCapturing;

  private StateMappers() {}
}
