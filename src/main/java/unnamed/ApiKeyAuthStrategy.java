package unnamed;

/** Authorizes each call with the app's API key. */
public final class ApiKeyAuthStrategy implements AuthStrategy {
  public final String apiKey;

  public ApiKeyAuthStrategy(String apiKey) {
    this.apiKey = apiKey;
  }
}
