package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** A server reached through an HTTP CONNECT proxy, with the proxy's credentials (null when it needs none). */
public final class ProxiedSocketAddress {
    public final SocketAddress targetAddress;
    public final InetSocketAddress proxyAddress;
    public final String username;
    public final String password;

    public ProxiedSocketAddress(SocketAddress targetAddress, InetSocketAddress proxyAddress, String username, String password) {
        this.targetAddress = targetAddress;
        this.proxyAddress = proxyAddress;
        this.username = username;
        this.password = password;
    }
}
