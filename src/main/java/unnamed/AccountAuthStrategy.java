package unnamed;

/** Authorizes each call with the user's account, falling back as the config says. */
public final class AccountAuthStrategy implements AuthStrategy {
  public final AuthConfig config;

  public AccountAuthStrategy(AuthConfig config) {
    this.config = config;
  }
}
