package unnamed;

/** Constants shared by the hash functions. */
final class HashingConstants {
    /** A seed that differs from run to run, for hashes that are never stored. */
    static final int SEED = (int) System.currentTimeMillis();
}
