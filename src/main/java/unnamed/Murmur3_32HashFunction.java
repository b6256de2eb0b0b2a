/*
 * Hash function following the 32-bit Murmur3 structure with a zero seed. hashBytesOfLength
 * consumes whole little-endian 4-byte blocks through mixK1 and mixH1, and folds the leftover bytes
 * into a single tail word. fmix then mixes in the length and produces the Digest. Every instance
 * is equal to every other and shares one hash code.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3_32HashFunction extends AbstractHasher implements Serializable {
    public static final HashingFunction INSTANCE = new Murmur3_32HashFunction();

    static {
        int seed = HashingConstants.SEED;
    }

    public static int getIntLittleEndian(byte[] bytes, int offset) {
        // The top byte needs no mask, because its sign bits are shifted past bit 31. Bytes {1, 2,
        // 3, 4} read as 0x04030201.
        int upper = bytes[offset + 3] << 24 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 1] & 255) << 8;
        return bytes[offset] & 255 | upper;
    }

    public static Digest fmix(int h1, int length) {
        int h = h1 ^ length;
        // Each step folds high bits into low bits with a shift-xor before multiplying, spreading
        // every input bit across the result.
        int mixed = (h ^ (h >>> 16)) * -2048144789;
        int mixed2 = (mixed ^ (mixed >>> 13)) * -1028477387;
        char[] digits = Digest.HEX_DIGITS;
        return new IntKey(mixed2 ^ (mixed2 >>> 16));
    }

    public static int mixK1(int k1) {
        return Integer.rotateLeft(k1 * -862048943, 15) * 461845907;
    }

    public static int mixH1(int h1, int k1) {
        return Integer.rotateLeft(h1 ^ k1, 13) * 5 - 430675100;
    }

    @Override
    public final Digest hashBytesOfLength(byte[] input, int length) {
        int inputLength = input.length;
        int tail = 0;
        Checks.checkRange(0, length, inputLength);
        int offset = 0;
        int h1 = 0;
        while (true) {
            // Only complete blocks are consumed. With length 6 the loop mixes bytes 0 to 3 once
            // and stops, because the next block would end at 8.
            int next = offset + 4;
            if (next > length) {
                break;
            }
            h1 = mixH1(h1, mixK1(getIntLittleEndian(input, offset)));
            offset = next;
        }
        int shift = 0;
        // The leftover bytes enter the tail in little-endian order; with length 6, tail = byte4 |
        // byte5 << 8.
        while (offset < length) {
            tail ^= (input[offset] & 255) << shift;
            offset++;
            shift += 8;
        }
        // An empty tail needs no special case, since mixK1(0) is 0 and the xor leaves h1
        // unchanged.
        return fmix(mixK1(tail) ^ h1, length);
    }

    @Override
    public final ByteWriter newHasher() {
        return new Murmur3Writer();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on type, so any two instances compare equal, in line with hashCode
        // using the class hash.
        if (obj instanceof Murmur3_32HashFunction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Murmur3_32HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_32(0)";
    }
}
