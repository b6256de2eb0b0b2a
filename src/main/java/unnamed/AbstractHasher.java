package unnamed;

public abstract class AbstractHasher implements HashingFunction {
    public HashValue hashBytesOfLength(byte[] input, int expectedInputSize) {
        Checks.checkPositionIndexes(0, expectedInputSize, input.length);
        Checks.checkArgument(true, "expectedInputSize must be >= 0 but was %s", expectedInputSize);
        ByteWriter hasher = newWriter();
        hasher.writeBytes(input, 0, expectedInputSize);
        return hasher.buffer();
    }

    public final HashValue hashBytes(byte[] bytes) {
        return hashBytesOfLength(bytes, bytes.length);
    }
}
