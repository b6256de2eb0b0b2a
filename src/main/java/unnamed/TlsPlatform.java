package unnamed;

import java.security.Provider;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

/**
 * A TLS provider's way of negotiating the application protocol (ALPN) on a socket.
 */
public abstract class TlsPlatform {
    public static final Logger logger = Logger.getLogger(TlsPlatform.class.getName());
    public final Provider provider;

    public TlsPlatform(Provider provider) {
        this.provider = provider;
    }

    /** Offers the protocols to the peer during the handshake. */
    public abstract void setProtocols(SSLSocket socket, String hostname, List<HttpProtocol> protocols);

    /** The protocol that the handshake agreed, or null. */
    public abstract String getSelectedProtocol(SSLSocket socket);

    public abstract int getPriority();

    /**
     * The protocols in ALPN's wire form: each name's length in one byte, then its ASCII bytes.
     * HTTP/1.0 is left out, since ALPN has no name for it.
     */
    public static byte[] encodeProtocols(List<HttpProtocol> protocols) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (HttpProtocol protocol : protocols) {
            if (protocol != HttpProtocol.HTTP_1_0) {
                out.write(protocol.protocol.length());
                out.write(protocol.protocol.getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, protocol.protocol.length());
            }
        }
        return out.toByteArray();
    }

    /** Releases what the negotiation held for the socket. */
    public void afterHandshake(SSLSocket socket) {
    }
}
