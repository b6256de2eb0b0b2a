/*
 * Cleans a server certificate chain by reflectively calling a method on a target object, passing
 * the certificates, the fixed auth type RSA and the hostname. A failure raised inside that method
 * surfaces as an SSLPeerUnverifiedException thrown without a checked declaration. Equality ignores
 * both fields, so any two instances are equal and share hash 0.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustManagerDelegate extends CertificateChainCleaner {
    public final Object target;
    public final Method method;

    public TrustManagerDelegate(Object target2, Method method2) {
        this.target = target2;
        this.method = method2;
    }

    @Override
    public final List<Certificate> checkServerTrusted(List<Certificate> chain, String hostname) {
        try {
            // The invoked method takes an X509Certificate array; a non-X509 entry makes toArray
            // throw ArrayStoreException.
            X509Certificate[] certificates = chain.toArray(new X509Certificate[chain.size()]);
            return (List) this.method.invoke(this.target, new Object[]{certificates, "RSA", hostname});
        } catch (InvocationTargetException e) {
            // The reflective exception is kept as the cause so the underlying reason stays
            // visible.
            SSLPeerUnverifiedException sslPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sslPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sslPeerUnverifiedException);
        } catch (IllegalAccessException e2) {
            // An inaccessible method is treated as a programming error, not as a trust failure.
            throw new AssertionError(e2);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TrustManagerDelegate;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
