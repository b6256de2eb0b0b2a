package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ListMultimap;

/** One HTTP request of a proto-over-HTTP call (HttpClientCall): a copy of what its builder held. */
final class HttpRequest3 {
  public final String url;
  public final String method;
  public final ListMultimap<HeaderName, String> headers;
  public final ByteBufferBody body;

  HttpRequest3(HttpRequestBuilder builder) {
    this.url = Checks.checkNotNull(builder.url, "url");
    this.method = builder.method;
    this.headers = ImmutableListMultimap.copyOf(builder.headers);
    this.body = builder.body;
  }
}
