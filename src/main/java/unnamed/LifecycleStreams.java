package unnamed;

/** Bounds of the lens camera component's lifecycle streams. */
public final class LifecycleStreams {
  /** The stream's states until the session closes. */
  public static <T> Observable3<T> whileActive(Observable3<T> states, ComponentRegistry session) {
    return states.takeUntil(session.closeSignal());
  }

  private LifecycleStreams() {}
}
