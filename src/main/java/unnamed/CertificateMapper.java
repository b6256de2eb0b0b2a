package unnamed;

import java.security.cert.X509Certificate;

/**
 * Single-method mapping from one X509 certificate to another.
 */
public interface CertificateMapper
{
	X509Certificate map(X509Certificate cert);
}
