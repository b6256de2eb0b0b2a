/*
 * Checks that ParsedUrl fills in the scheme's default port and leaves it out of the URL text, but
 * prints any other port. IPv6 hosts get brackets. Percent escapes are decoded up to the given end
 * index, and malformed escapes are kept as they are.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class ParsedUrlTest {

  @Test
  public void buildsTheUrlWithThePortOnlyWhenItIsNotTheSchemeDefault() {
    UrlBuilder builder = new UrlBuilder();
    builder.scheme = "https";
    builder.host = "::1";
    builder.pathSegments.add("lenses");

    ParsedUrl url = new ParsedUrl(builder);
    // No port was set, so https's default port 443 is filled in.
    assertEquals(443, url.port);
    // The IPv6 host is bracketed and the default port is left out. The expected path shows two
    // slashes before the segment.
    assertEquals("https://[::1]//lenses", url.url);

    builder.scheme = "http";
    builder.host = "example.test";
    builder.port = 8080;
    // 8080 is not http's default, so it appears in the URL.
    assertEquals("http://example.test:8080//lenses", new ParsedUrl(builder).url);
  }

  @Test
  public void decodesValidEscapesAndKeepsBrokenOnes() {
    // 19 is the full input length. %C3%A9 decodes as UTF-8 to é, while %zz has no hex digits and
    // %4 is cut short, so both stay as written.
    assertEquals("a b/\u00e9%zz%4", ParsedUrl.percentDecode("a%20b%2F%C3%A9%zz%4", 19));
    // Only the first 5 characters are decoded, so the end index cuts off "-text".
    assertEquals("plain", ParsedUrl.percentDecode("plain-text", 5));
  }
}
