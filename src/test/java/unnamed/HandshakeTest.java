/*
 * Checks that Handshake.fromSession reads the TLS version and cipher suite from an SSLSession and
 * gives empty certificate lists when the session has none. The session is a dynamic proxy that
 * answers only the calls the tests need. A protocol name that matches no TlsVersion makes
 * fromSession throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import org.junit.Test;

public final class HandshakeTest {

  /** A session that names the cipher suite and protocol given, with no certificates. */
  private static SSLSession session(String cipherSuite, String protocol) {
    // Every method other than the three named returns null. getPeerCertificates throws, as an
    // unverified session does.
    return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
        new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getCipherSuite":
              return cipherSuite;
            case "getProtocol":
              return protocol;
            case "getPeerCertificates":
              throw new SSLPeerUnverifiedException("unverified");
            default:
              return null;
          }
        });
  }

  @Test
  public void readsTheSessionsVersionAndSuite() {
    Handshake handshake = Handshake.fromSession(session("TLS_AES_128_GCM_SHA256", "TLSv1.3"));

    // "TLSv1.3" maps to the TLS_1_3 constant, compared by identity.
    assertSame(TlsVersion.TLS_1_3, handshake.tlsVersion);
    assertEquals("TLS_AES_128_GCM_SHA256", handshake.cipherSuite.javaName);
    // The peer list is empty, not an exception, even though getPeerCertificates threw. The local
    // list is empty because getLocalCertificates answered null.
    assertTrue(handshake.peerCertificates.isEmpty());
    assertTrue(handshake.localCertificates.isEmpty());
  }

  @Test
  public void anUnknownProtocolIsRefused() {
    try {
      // "NONE" names no known protocol, so fromSession throws before fail() can run.
      Handshake.fromSession(session("TLS_AES_128_GCM_SHA256", "NONE"));
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
