package unnamed;

/** One entry of a sparse mapping's table (SparseMapping.entries), keyed by its index there. */
public final class SizePair {
}
