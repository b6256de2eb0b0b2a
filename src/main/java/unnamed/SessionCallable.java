package unnamed;

/** Async task that retrieves the active region. */
public final class SessionCallable implements krh {
  public final ActiveRegionSource session;

  /** Which variant this instance is; all variants behave the same. */
  private int kind;

  public SessionCallable(ActiveRegionSource session) {
    this.session = session;
  }

  public SessionCallable(ActiveRegionSource session, byte[] unused) {
    kind = 1;
    this.session = session;
  }

  /**
   * The variant field plays no part here; every instance returns the session's region future.
   */
  @Override
  public ListenableFuture2 a() {
    return session.getRegion();
  }
}
