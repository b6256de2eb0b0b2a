/*
 * Supplies random bytes to the cryptography delegate by filling a new array of the requested
 * length from a shared SecureRandom.
 */
package unnamed;

import com.looksery.sdk.listener.CryptographyDelegate;

public final class SecureRandomDelegate implements CryptographyDelegate {
    public SecureRandomDelegate() {
    }

    @Override
    public final byte[] generateSecureRandomBytes(int length) {
        byte[] bytes = new byte[length];
        SecureRandomHolder.SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }
}
