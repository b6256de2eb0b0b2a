package unnamed;

/** The parameters of a camera session, made from its spec. */
public final class SessionParams {
  public final SessionSpec spec;

  private SessionParams(SessionSpec spec) {
    this.spec = spec;
  }

  public static SessionParams create(SessionSpec spec) {
    return new SessionParams(spec);
  }
}
