/*
 * Resolves a SocketAddress to an InMemoryAddress, or throws UnknownHostException when resolution
 * fails.
 */
package unnamed;

import java.net.SocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
    InMemoryAddress resolve(SocketAddress socketAddress) throws UnknownHostException;
}
