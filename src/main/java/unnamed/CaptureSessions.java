package unnamed;

/** The capture sessions binding: the session wrapper that it is made of. */
public final class CaptureSessions {
  public final SessionWrapper wrapper;

  private CaptureSessions(SessionWrapper wrapper) {
    this.wrapper = wrapper;
  }

  public static CaptureSessions of(SessionWrapper wrapper) {
    return new CaptureSessions(wrapper);
  }
}
