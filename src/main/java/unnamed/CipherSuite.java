package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A cipher suite of a handshake, under the name that the JDK's SSLSession gives it. One instance
 * stands for each name; a name that differs only in its "TLS_" or "SSL_" prefix is the same suite.
 */
public final class CipherSuite {
    private static final Map<String, CipherSuite> INSTANCES = new HashMap<>();

    public final String javaName;

    private CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    public static synchronized CipherSuite forJavaName(String javaName) {
        CipherSuite suite = INSTANCES.get(javaName);
        if (suite == null) {
            suite = INSTANCES.get(secondaryName(javaName));
            if (suite == null) {
                suite = new CipherSuite(javaName);
            }
            INSTANCES.put(javaName, suite);
        }
        return suite;
    }

    private static String secondaryName(String javaName) {
        if (javaName.startsWith("TLS_")) {
            return "SSL_" + javaName.substring(4);
        }
        if (javaName.startsWith("SSL_")) {
            return "TLS_" + javaName.substring(4);
        }
        return javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
