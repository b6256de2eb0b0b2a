package unnamed;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

/** What an HTTP request of a proto-over-HTTP call is built from (HttpRequest3 copies it). */
final class HttpRequestBuilder {
  public String url;
  public String method = "GET";
  public ByteBufferBody body;
  public final ListMultimap<HeaderName, String> headers = ArrayListMultimap.create();

  /** Adds a value to the header; the values that it had stay. */
  public final void addHeader(HeaderName name, String value) {
    headers.put(name, value);
  }
}
