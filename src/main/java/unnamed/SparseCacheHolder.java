/*
 * Groups sparse caches for one size. Width and height are fixed, the five integer-keyed
 * SparseArrays are created empty at construction, and the descriptor and mapping start null.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCacheHolder {
    public final int width;
    public final int height;
    public final SparseArray<CacheEntry> entries;
    public final SparseArray<RangeEntry> ranges;
    public final SparseArray<SpanEntry> spans;
    public final SparseArray<RangeEntry> otherRanges;
    public final SparseArray<SpanEntry> otherSpans;
    public CacheDescriptor descriptor;
    public SparseMapping mapping;

    public SparseCacheHolder(int width, int height) {
        this.width = width;
        this.height = height;
        entries = new SparseArray<>();
        ranges = new SparseArray<>();
        spans = new SparseArray<>();
        otherRanges = new SparseArray<>();
        otherSpans = new SparseArray<>();
    }
}
