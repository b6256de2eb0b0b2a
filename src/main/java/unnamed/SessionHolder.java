package unnamed;

public final class SessionHolder {
  public final Provider6<DevOnlyPreconditions> sessionProvider;

  public SessionHolder(Provider6<DevOnlyPreconditions> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
