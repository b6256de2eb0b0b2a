package unnamed;

/**
 * Hash set using open addressing with linear probing. The table length is a power of two, and the
 * table grows at 75% load. It never shrinks.
 */
public final class ObjectSet<T> {
    public int size;
    public int mask;
    public int threshold;
    public T[] table;

    public ObjectSet() {
        this(16);
    }

    public ObjectSet(int capacity) {
        // For example, a capacity of 16 gives length 16, mask 15 and threshold 12. A capacity of
        // 20 gives length 32 and threshold 24.
        int length = PowerOfTwo.nextPowerOfTwo(capacity);
        this.mask = length - 1;
        this.threshold = (int) (length * 0.75F);
        this.table = (T[]) (new Object[length]);
    }

    public static int hash(int value) {
        // Multiplies, then folds the high half into the low half, so the masked index also depends
        // on high bits.
        int mixed = value * -1640531527;
        return mixed ^ mixed >>> 16;
    }

    /**
     * Removes the entry at pos and shifts later entries of the same cluster back. Probes must not
     * stop at a gap before reaching them. entries and mask must be the current table's.
     */
    public final void backshiftDelete(int pos, T[] entries, int mask) {
        --this.size;

        while (true) {
            int slot = pos + 1;

            while (true) {
                slot &= mask;
                T entry = entries[slot];
                if (entry == null) {
                    entries[pos] = null;
                    return;
                }

                int home = hash(entry.hashCode()) & mask;
                // Move the entry back if its home slot does not lie between the freed slot and its current slot.
                if (pos <= slot ? pos >= home || home > slot : pos >= home && home > slot) {
                    entries[pos] = entry;
                    pos = slot;
                    break;
                }

                ++slot;
            }
        }
    }

    public final void add(T value) {
        T[] entries = this.table;
        int mask = this.mask;
        // A null value throws NullPointerException.
        int pos = hash(value.hashCode()) & mask;

        T current = entries[pos];
        if (current != null) {
            // Duplicates by equals leave the set unchanged.
            if (current.equals(value)) {
                return;
            }

            Object probed;
            do {
                ++pos;
                pos &= mask;
                probed = entries[pos];
                if (probed == null) {
                    break;
                }
            } while (!probed.equals(value));

            if (probed != null) {
                return;
            }
        }

        entries[pos] = value;
        int newSize = this.size + 1;
        this.size = newSize;
        // The table doubles when size reaches threshold. For example, 16 slots grow to 32 on the
        // 12th add, and the new threshold is 24.
        if (newSize >= this.threshold) {
            T[] oldEntries = this.table;
            int index = oldEntries.length;
            int newLength = index + index;
            int newMask = newLength - 1;
            Object[] newEntries = new Object[newLength];

            int remaining = newSize;
            // Exactly size entries are reinserted, found by scanning the old table from its end
            // and skipping empty slots.
            while (remaining-- != 0) {
                Object entry;
                do {
                    --index;
                    entry = oldEntries[index];
                } while (entry == null);

                int slot = hash(entry.hashCode()) & newMask;
                while (newEntries[slot] != null) {
                    ++slot;
                    slot &= newMask;
                }

                newEntries[slot] = oldEntries[index];
            }

            this.mask = newMask;
            this.threshold = (int) (newLength * 0.75F);
            this.table = (T[]) newEntries;
        }
    }

}
