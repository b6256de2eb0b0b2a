package unnamed;

import com.google.common.collect.ListMultimap;

import java.nio.ByteBuffer;

/**
 * The HTTP response of a unary call sent as one POST (HttpClientCall): its status code, its
 * headers and its body, which HttpResponseCallback turns into listener events.
 */
final class HttpResponse3 {
  public final int statusCode;
  public final ListMultimap<HeaderName, String> headers;
  public final ByteBuffer body;

  HttpResponse3(int statusCode, ListMultimap<HeaderName, String> headers, ByteBuffer body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.body = body;
  }
}
