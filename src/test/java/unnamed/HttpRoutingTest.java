/*
 * Checks two parts of the call path. RouteSelector takes its proxy list from the address's
 * ProxySelector and falls back to a single NO_PROXY when that list is empty. CallChain hands each
 * interceptor a chain positioned one past it and throws NullPointerException when an interceptor
 * returns no response.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class HttpRoutingTest {
    /**
     * Builds an https address for one host whose selector returns the given list for any URI and
     * ignores connect failures.
     */
    private static ConnectionAddress address(List<Proxy> proxies) {
        UrlBuilder url = new UrlBuilder();
        url.scheme = "https";
        url.host = "lenses.test";
        return new ConnectionAddress(new ParsedUrl(url), new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return proxies;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {}
        });
    }

    @Test
    public void routeSelectorTakesTheSelectorsProxiesOrGoesDirect() {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        RouteSelector direct = new RouteSelector(address(Collections.emptyList()), null, null);
        RouteSelector proxied = new RouteSelector(address(Arrays.asList(proxy)), null, null);

        // An empty selector result becomes a list holding only NO_PROXY, so there is still one
        // route to try.
        assertEquals(Arrays.asList(Proxy.NO_PROXY), direct.proxies);
        assertTrue(direct.hasNextProxy());
        // A non-empty selector result is used as given.
        assertEquals(Arrays.asList(proxy), proxied.proxies);
    }

    @Test
    public void chainHandsEachInterceptorTheNextPositionAndRejectsANullResponse() throws IOException {
        List<Integer> seen = new ArrayList<>();
        // The first interceptor records its chain's index, then proceeds with the same request,
        // allocation, codec and connection.
        Interceptor first = chain -> {
            seen.add(chain.index);
            return chain.proceed(chain.request, chain.allocation, chain.codec, chain.connection);
        };
        Interceptor last = chain -> {
            seen.add(chain.index);
            return null;
        };
        // Starting at index 0, proceed gives the first interceptor a chain at index 1, and its
        // proceed gives the last one a chain at index 2.
        CallChain chain = new CallChain(Arrays.asList(first, last), null, null, null, 0, null, null, null);
        try {
            // The last interceptor returns null, so the outer proceed throws instead of returning.
            chain.proceed(null, null, null, null);
            fail();
        } catch (NullPointerException e) {
            // The message begins with "interceptor ", which identifies the interceptor that
            // failed.
            assertTrue(e.getMessage().startsWith("interceptor "));
        }
        assertEquals(Arrays.asList(1, 2), seen);
    }
}
