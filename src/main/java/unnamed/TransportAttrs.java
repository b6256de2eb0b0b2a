package unnamed;

import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

/** The keys under which a connected transport records its socket's ends and TLS session. */
public final class TransportAttrs {
    public static final Key<SocketAddress> REMOTE_ADDR = new Key<>("remote-addr");
    public static final Key<SocketAddress> LOCAL_ADDR = new Key<>("local-addr");
    public static final Key<SSLSession> SSL_SESSION = new Key<>("ssl-session");
}
