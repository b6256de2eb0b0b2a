package unnamed;

/** A client that requests go through (UserAgentProvider hands one on with its user agent). */
public interface RequestClient {
}
