/*
 * Stateless hashing function whose shared INSTANCE hands out a fresh Murmur3Hasher on each
 * newHasher call.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3_128Hashing extends AbstractHasher implements Serializable {
    public static final HashingFunction INSTANCE = new Murmur3_128Hashing();

    static {
        // Forces HashingDefaults to be initialized along with this class.
        int value = HashingConstants.SEED;
    }

    @Override
    public final ByteWriter newHasher() {
        return new Murmur3Hasher(null);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances of this class are interchangeable, so equality depends on type alone.
        // hashCode uses the class hash to stay consistent with that.
        if (obj instanceof Murmur3_128Hashing) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Murmur3_128Hashing.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
