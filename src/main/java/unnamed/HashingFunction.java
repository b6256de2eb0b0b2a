package unnamed;

/** A hash function: each value to hash is written to a fresh writer, whose buffer() gives the hash. */
public interface HashingFunction {
    ByteWriter newHasher();
}
