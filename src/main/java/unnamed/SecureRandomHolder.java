/*
 * Holds one SecureRandom, created at class load and shared by all callers.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
}
