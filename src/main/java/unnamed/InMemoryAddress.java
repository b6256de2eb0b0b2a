/*
 * A SocketAddress with no state of its own; instances compare by identity.
 */
package unnamed;

import java.net.SocketAddress;

public class InMemoryAddress extends SocketAddress {
}
