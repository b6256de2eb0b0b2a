package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import javax.net.ssl.SSLSession;
import org.junit.Test;

public final class DefaultHostnameVerifierTest {

  /** A session whose peer presents the test certificate: subject "O=Acme\, Inc.,CN=*.example.com", no alt names. */
  private static SSLSession session() throws Exception {
    Certificate certificate;
    try (InputStream in = DefaultHostnameVerifierTest.class.getResourceAsStream("wildcard-cn.pem")) {
      certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
    }
    Certificate[] chain = {certificate};
    return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
        (proxy, method, args) -> {
          if (method.getName().equals("getPeerCertificates")) {
            return chain;
          }
          throw new UnsupportedOperationException(method.getName());
        });
  }

  @Test
  public void matchesTheHostAgainstTheSubjectCommonName() throws Exception {
    SSLSession session = session();
    // The CN is read past an escaped comma in the attribute before it.
    assertTrue(DefaultHostnameVerifier.INSTANCE.verify("www.example.com", session));
    assertFalse(DefaultHostnameVerifier.INSTANCE.verify("example.com", session));
    assertFalse(DefaultHostnameVerifier.INSTANCE.verify("a.b.example.com", session));
    // An IP address is matched against IP alt names only, never the CN.
    assertFalse(DefaultHostnameVerifier.INSTANCE.verify("10.0.0.1", session));
  }
}
