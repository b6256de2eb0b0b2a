/*
 * Base hashing function whose one-shot hashing feeds bytes to a fresh hasher from newHasher and
 * returns that hasher's buffer as the digest.
 */
package unnamed;

public abstract class AbstractHasher implements HashingFunction {
    public Digest hashBytesOfLength(byte[] input, int expectedInputSize) {
        // Rejects a length beyond the array; hashBytes passes the full length, so the whole array
        // is written.
        Checks.checkPositionIndexes(0, expectedInputSize, input.length);
        Checks.checkArgument(true, "expectedInputSize must be >= 0 but was %s", expectedInputSize);
        ByteWriter hasher = newHasher();
        hasher.writeBytes(input, 0, expectedInputSize);
        return hasher.buffer();
    }

    public final Digest hashBytes(byte[] bytes) {
        return hashBytesOfLength(bytes, bytes.length);
    }
}
