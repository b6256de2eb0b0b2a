package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public final class OkRequestTest {

  private static ParsedUrl url(String host, String... segments) {
    UrlBuilder builder = new UrlBuilder();
    builder.scheme = "https";
    builder.host = host;
    builder.pathSegments.clear();
    builder.pathSegments.addAll(Arrays.asList(segments));
    return new ParsedUrl(builder);
  }

  @Test
  public void requestTakesTheBuildersUrlHeadersBodyAndDefaultsItsTagToItself() {
    RequestBuilder builder = new RequestBuilder();
    builder.url = url("example.com", "lenses", "1");
    builder.headers.entries.addAll(Arrays.asList("Accept", "text/plain", "X-Id", "7"));
    FormUrlEncodedBody body = new FormUrlEncodedBody(Arrays.asList("a"), Arrays.asList("1"));
    new RequestBodyConverter<FormUrlEncodedBody>().bind(builder, body);

    OkRequest request = new OkRequest(builder);
    builder.headers.entries.clear();

    assertEquals("GET", request.method);
    assertEquals("/lenses/1", UriFormatter.formatUri(request.url));
    assertEquals("X-Id", request.headers.getKey(1));
    assertEquals("7", request.headers.getValue(1));
    assertNull(request.headers.getKey(2));
    assertSame(body, request.body);
    assertSame(request, request.tag);
    assertEquals(
        "Request{method=GET, url=https://example.com/lenses/1, tag=null}", request.toString());
  }

  @Test
  public void aNullBodyIsRefused() {
    RequestBuilder builder = new RequestBuilder();
    IllegalArgumentException error =
        assertThrows(
            IllegalArgumentException.class,
            () -> new ArrayElementWriter(new RequestBodyConverter<>()).bind(builder, new Object[] {null}));
    assertEquals("Body parameter value must not be null.", error.getMessage());
  }
}
