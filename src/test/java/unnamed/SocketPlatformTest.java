package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.Socket;
import java.util.Arrays;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

public class SocketPlatformTest {
    /** An Android-like TLS socket: it takes ALPN protocols and a host name, and names the agreed protocol. */
    public static class AlpnSocket extends SSLSocket {
        public byte[] alpn;
        public String hostname;

        public void setAlpnProtocols(byte[] protocols) { alpn = protocols; }
        public byte[] getAlpnSelectedProtocol() { return "h2".getBytes(); }
        public void setHostname(String name) { hostname = name; }
        @Override public String[] getSupportedCipherSuites() { return null; }
        @Override public String[] getEnabledCipherSuites() { return null; }
        @Override public void setEnabledCipherSuites(String[] suites) {}
        @Override public String[] getSupportedProtocols() { return null; }
        @Override public String[] getEnabledProtocols() { return null; }
        @Override public void setEnabledProtocols(String[] protocols) {}
        @Override public SSLSession getSession() { return null; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {}
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {}
        @Override public void startHandshake() {}
        @Override public void setUseClientMode(boolean mode) {}
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean need) {}
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean want) {}
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean flag) {}
        @Override public boolean getEnableSessionCreation() { return true; }
    }

    @Test
    public void offersTheProtocolsInAlpnFormAndReadsTheAgreedOne() {
        SocketPlatform platform = new SocketPlatform(
                new MethodReference<Socket>(null, "setUseSessionTickets", boolean.class),
                new MethodReference<Socket>(null, "setHostname", String.class),
                new MethodReference<Socket>(byte[].class, "getAlpnSelectedProtocol"),
                new MethodReference<Socket>(null, "setAlpnProtocols", byte[].class), null, 2);
        AlpnSocket socket = new AlpnSocket();

        platform.setProtocols(socket, "lenses.test",
                Arrays.asList(HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_1_1, HttpProtocol.HTTP_2));

        assertEquals("lenses.test", socket.hostname);
        assertArrayEquals("\u0008http/1.1\u0002h2".getBytes(), socket.alpn);
        assertEquals("h2", platform.getSelectedProtocol(socket));
    }
}
