package unnamed;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Checks a server's certificate chain for a host and returns the chain that it trusts.
 */
public abstract class CertificateChainCleaner {
    public abstract List<Certificate> checkServerTrusted(List<Certificate> chain, String hostname);
}
