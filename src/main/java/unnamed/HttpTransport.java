package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The HTTP client that a proto-over-HTTP channel sends its requests with: execute sends one request
 * and its future gives the response, or fails (HttpException for an RPC error status).
 */
public interface HttpTransport {
  ListenableFuture<HttpResponse3> execute(HttpRequest3 request);
}
