package unnamed;

/** The credentials that account authorization falls back on: the account types and the API key. */
public final class AuthCredentials {
  public final kez<String> accountTypes;
  public final OptionalValue<String> apiKey;

  public AuthCredentials(kez<String> accountTypes, OptionalValue<String> apiKey) {
    this.accountTypes = accountTypes;
    this.apiKey = apiKey;
  }
}
