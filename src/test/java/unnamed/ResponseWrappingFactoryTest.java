/*
 * Builds a ResolverRegistry with one provider that answers only dns URIs and wraps it in a
 * ResponseWrappingFactory with a fixed authority. It checks the factory's result for a dns URI,
 * its result for a unix URI, and its name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URI;
import org.junit.Test;

public class ResponseWrappingFactoryTest {

  /** The registry's first provider that knows the scheme makes the resolver; the wrapper overrides its authority. */
  @Test
  public void resolverComesFromMatchingProviderWithOverriddenAuthority() {
    ResolverRegistry registry = new ResolverRegistry();
    registry.entries.add(new BaseRenderer() {
      @Override public HttpResponse fetch(URI uri, FetchOptions options) {
        // The response reports the authority of the URI the provider received, so the first
        // assertion shows the overriding authority reached it. Any scheme other than dns gets
        // null.
        return "dns".equals(uri.getScheme()) ? new HttpResponse() {
          @Override public String name() { return uri.getAuthority(); }
          @Override public void begin(CallContext context) {}
          @Override public void finish() {}
          @Override public void cancel() {}
        } : null;
      }
      @Override public String getName() { return "dns"; }
    });
    ResponseWrappingFactory factory = new ResponseWrappingFactory(new DnsResolverChain(registry), "override.example:443");

    assertEquals("override.example:443", factory.fetch(URI.create("dns://host.example/target"), new FetchOptions()).name());
    assertNull(factory.fetch(URI.create("unix:/socket"), new FetchOptions()));
    assertEquals("dns", factory.getName());
  }
}
