package unnamed;

/** Wraps a session holder for the capture sessions binding. */
public final class SessionWrapper {
  public final SessionHolder sessionHolder;
  public final Object extra;

  public SessionWrapper(SessionHolder sessionHolder, Object extra) {
    this.sessionHolder = sessionHolder;
    this.extra = extra;
  }
}
