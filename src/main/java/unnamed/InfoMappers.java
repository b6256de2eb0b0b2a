package unnamed;

/** Maps to the info card's states. */
public final class InfoMappers {
  /** A camera state to the info it carries. */
  public static final Function4<LensCameraState, Object> FROM_STATE = LensCameraState::getInfo;

  private InfoMappers() {}
}
