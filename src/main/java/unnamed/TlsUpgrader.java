package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** Puts TLS over a connected socket for an HTTP/2 connection. */
public final class TlsUpgrader {
    /** The one application protocol that the connection speaks. */
    public static final String HTTP_2 = "h2";

    /**
     * Layers TLS over {@code socket} with the spec's TLS versions and cipher suites (those that
     * the socket supports), offers h2 by ALPN when the spec supports TLS extensions, completes the
     * handshake, and checks that h2 was chosen and that the peer's certificate names {@code host}.
     */
    public static SSLSocket upgrade(SSLSocketFactory factory, Socket socket, String host, int port, mex spec) throws IOException {
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, port, true);
        if (spec.d != null) {
            sslSocket.setEnabledProtocols(supported(spec.d, sslSocket.getSupportedProtocols()));
        }
        if (spec.c != null) {
            sslSocket.setEnabledCipherSuites(supported(spec.c, sslSocket.getSupportedCipherSuites()));
        }
        if (spec.e) {
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setApplicationProtocols(new String[] {HTTP_2});
            sslSocket.setSSLParameters(parameters);
        }
        sslSocket.startHandshake();
        String negotiated = sslSocket.getApplicationProtocol();
        Checks.checkState(HTTP_2.equals(negotiated), "Only h2 is supported, but negotiated protocol is %s", negotiated);
        if (!DefaultHostnameVerifier.INSTANCE.verify(host, sslSocket.getSession())) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return sslSocket;
    }

    private static String[] supported(String[] wanted, String[] supported) {
        List<String> supportedList = Arrays.asList(supported);
        List<String> result = new ArrayList<>();
        for (String name : wanted) {
            if (supportedList.contains(name)) {
                result.add(name);
            }
        }
        return result.toArray(new String[0]);
    }
}
