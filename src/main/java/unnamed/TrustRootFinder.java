/*
 * Maps a certificate to the certificate of the TrustAnchor that a reflected trust manager method
 * returns for it. Equality and hashing use both the trust manager and the method, so two finders
 * match only when they wrap the same pair.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustRootFinder implements CertificateMapper
{
    public final Method findMethod;
    public final X509TrustManager trustManager;
    
    @Override
    public final X509Certificate map(final X509Certificate certificate) {
        try {
            final TrustAnchor anchor = (TrustAnchor) this.findMethod.invoke(this.trustManager, certificate);
            // A null anchor means no match and yields null.
            return anchor != null ? anchor.getTrustedCert() : null;
        }
        catch (IllegalAccessException ex) {
            // An access failure is raised as an assertion error instead of being treated as no
            // match.
            throw ErrorUtil.assertionError("unable to get issues and signature", ex);
        }
        catch (InvocationTargetException ex) {
            // Any exception thrown inside the reflected method is treated as no anchor and also
            // yields null.
            return null;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TrustRootFinder)) {
            return false;
        }
        final TrustRootFinder trustRootFinder = (TrustRootFinder) o;
        return this.trustManager.equals(trustRootFinder.trustManager) && this.findMethod.equals(trustRootFinder.findMethod);
    }
    
    @Override
    public final int hashCode() {
        // Combines both hashes, so equal finders, which share both parts, hash alike.
        return this.trustManager.hashCode() + this.findMethod.hashCode() * 31;
    }
    
    public TrustRootFinder(final X509TrustManager trustManager, final Method findMethod) {
        this.findMethod = findMethod;
        this.trustManager = trustManager;
    }
}
