package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The hash that cached lens content is checked by: SHA-256, as CacheKey2's expectedSha256 gives it. */
public final class CacheCharset {
    public static final HashingFunction charset = () -> new DigestHasher(sha256(), 32);

    private CacheCharset() {
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
