package unnamed;

/** The account authorization of calls: its options, and the credentials to fall back on, if any. */
public final class AuthConfig {
  public final OptionalValue<?> options;
  public final OptionalValue<AuthCredentials> credentials;

  public AuthConfig(OptionalValue<?> options, OptionalValue<AuthCredentials> credentials) {
    this.options = options;
    this.credentials = credentials;
  }
}
