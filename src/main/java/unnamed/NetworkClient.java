package unnamed;

/**
 * The HTTP client that calls are run on: its cookie jar, and whether a failed connection is
 * retried. The dispatcher, interceptor lists and event listener that a call also reads come with
 * the call's classes.
 */
public final class NetworkClient {
    public final ProviderHolder cookieJar = ProviderHolder.DEFAULT;
    public final boolean retryOnConnectionFailure = true;
}
