/*
 * AlpnProtocolSelector acts as an InvocationHandler, so the test wraps it in a dynamic proxy of
 * its own Callbacks interface and calls through the proxy as an ALPN provider would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public final class AlpnProtocolSelectorTest {

  /** The calls that an ALPN provider makes on its client and server callbacks. */
  public interface Callbacks {
    boolean supports();

    String select(List<String> offered);

    void protocolSelected(String protocol);
  }

  @Test
  public void picksTheFirstOfferedProtocolThatItSupportsElseItsOwnFirst() {
    AlpnProtocolSelector selector = new AlpnProtocolSelector(Arrays.asList("h2", "http/1.1"), null);
    Callbacks callbacks = (Callbacks) Proxy.newProxyInstance(
        Callbacks.class.getClassLoader(), new Class<?>[] {Callbacks.class}, selector);

    assertTrue(callbacks.supports());
    // The first offered protocol it supports is http/1.1, so it wins even though h2 comes first in
    // the selector's own list.
    assertEquals("http/1.1", callbacks.select(Arrays.asList("spdy/3.1", "http/1.1", "h2")));
    // No offered protocol is supported, so it falls back to its own first, h2.
    assertEquals("h2", callbacks.select(Arrays.asList("spdy/3.1")));
    callbacks.protocolSelected("http/1.1");
    assertEquals("http/1.1", selector.selectedProtocol);
  }
}
