package unnamed;

/** Collects the fallback credentials: the account types to fall back to and the API key, absent at first. */
public final class AuthBuilder {
  public final kez<String> accountTypes;
  @SuppressWarnings("unchecked")
  public OptionalValue<String> apiKey = (OptionalValue<String>) OptionalValue.EMPTY;

  public AuthBuilder(kez<String> accountTypes) {
    this.accountTypes = accountTypes;
  }
}
