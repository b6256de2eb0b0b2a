/*
 * Sends one unary call named "fetch" over the HTTP channel from the provider, with apiKey placed
 * in a request header, and returns the response future. Each call builds a fresh channel, wraps it
 * with two interceptors, and routes upd failures through
 * RpcErrorHandlers.STATUS_EXCEPTION_HANDLER.
 */
package unnamed;

/** Fetcher implementation using api-key over HTTP. */
public final class ApiKeyResultsFetcher implements ResultsFetcher {

  /** The API key for requests. */
  public final String apiKey;
  /** The HTTP channel provider. */
  public final jqb channelProvider;

  public ApiKeyResultsFetcher(jqb httpClientProvider) {
    apiKey = "";
    channelProvider = httpClientProvider;
  }

  /** Calls the "fetch" method over HTTP with the API key header set. */
  @Override
  public ktv<FetchLensResultsResponse> fetchResults(FetchLensResultsRequest request) {
    String apiKey = this.apiKey;
    jqb channelProvider = this.channelProvider;
    jqj headers = new jqj();
    headers.a.p(kwr.a("X-Goog-Api-Key"), apiKey);
    FetchLensResultsResponse type = FetchLensResultsResponse.DEFAULT_INSTANCE;
    // Calling getClass() dereferences both values, so a null request throws NullPointerException
    // before any channel work.
    request.getClass();
    type.getClass();
    // The provider must be a jqi; any other jqb implementation fails here with ClassCastException.
    jqi httpChannel = (jqi) channelProvider;
    jqa channel = new jqa(httpChannel.b, httpChannel.d, type, httpChannel.c);
    ulo[] clientInterceptors = new ulo[2];
    jqe headersSupplier = new jqe(httpChannel, headers);
    HeadersProvider headersProvider = new HeadersProvider((uzm) headersSupplier, (short[]) null);
    clientInterceptors[0] = new lav(headersProvider, 1);
    clientInterceptors[1] = new kzz((char[]) null);
    ull interceptedChannel = ulq.k(channel, clientInterceptors);
    ulk callOptions = ulk.a;
    // The request and the response share one marshaller, jqi.a.
    unz methodBuilder = uoc.b();
    methodBuilder.c = uob.UNARY;
    methodBuilder.d = "fetch";
    methodBuilder.a = jqi.a;
    methodBuilder.b = jqi.a;
    return CloseableFactory.catchingAsync(uyx.b(interceptedChannel.b(methodBuilder.a(), callOptions), request), upd.class, TracePropagation.propagateAsyncInputFunction(RpcErrorHandlers.STATUS_EXCEPTION_HANDLER), kso.INSTANCE);
  }
}
