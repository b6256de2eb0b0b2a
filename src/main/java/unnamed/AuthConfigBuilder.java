package unnamed;

/** Collects what an {@link AuthConfig} is made of; both start absent. */
public final class AuthConfigBuilder {
  @SuppressWarnings("unchecked")
  public OptionalValue<?> options = (OptionalValue<Object>) OptionalValue.EMPTY;
  @SuppressWarnings("unchecked")
  public OptionalValue<AuthCredentials> credentials = (OptionalValue<AuthCredentials>) OptionalValue.EMPTY;

  public AuthConfigBuilder(Object unused) {}
}
