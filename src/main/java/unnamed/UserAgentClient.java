package unnamed;

/** A request client together with the user agent that its requests carry. */
public final class UserAgentClient {
  public final RequestClient client;
  public final String userAgent;

  public UserAgentClient(RequestClient client, String userAgent) {
    this.client = client;
    this.userAgent = userAgent;
  }
}
