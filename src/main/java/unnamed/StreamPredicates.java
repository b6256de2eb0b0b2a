package unnamed;

/** Filters of the lens camera component's streams. */
public final class StreamPredicates {
  /** Passes the states of an active camera. */
  public static final Filter2<LensCameraState> IS_ACTIVE_STATE = LensCameraState::isActive;

  /**
   * Passes a lifecycle state after which the component's attachments end. None of the tree's
   * lifecycle states (SharedEmptyHolder) is one, so the attachments end only with their subscriber.
   */
  public static final Filter2<CollectionsEvents> IS_TERMINAL_LIFECYCLE = state -> false;

  private StreamPredicates() {}
}
