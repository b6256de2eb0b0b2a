package unnamed;

public final class SessionHolder {
  public final Provider6<DevOnlyPreconditions> sessionProvider;

  /** The camera component's binding (CameraComponentFactory id 20): it is handed no provider. */
  public SessionHolder() {
    this.sessionProvider = null;
  }

  public SessionHolder(Provider6<DevOnlyPreconditions> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
