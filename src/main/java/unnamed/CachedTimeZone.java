/*
 * Answers offset, standard-offset and name-key queries for a wrapped ZoneInfo from a small table
 * of per-period InfoEntry chains, building each chain from the base zone's transitions on first
 * use. Transition lookups go straight to the base. Equality and hashing follow only the wrapped
 * zone.
 */
package unnamed;

public final class CachedTimeZone extends ZoneInfo {
    public static final int CACHE_MASK;
    public final transient InfoEntry[] cache = new InfoEntry[(CACHE_MASK + 1)];
    public final ZoneInfo base;

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long j) {
        return this.base.nextTransition(j);
    }

    @Override
    public final long previousTransition(long j) {
        return this.base.previousTransition(j);
    }

    @Override
    public final int getOffset(long j) {
        return getInfo(j).getOffset(j);
    }

    @Override
    public final int getStandardOffset(long j) {
        return getInfo(j).getStandardOffset(j);
    }

    @Override
    public final String getNameKey(long j) {
        return getInfo(j).getNameKey(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedTimeZone) {
            return this.base.equals(((CachedTimeZone) obj).base);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.base.hashCode();
    }

    public CachedTimeZone(ZoneInfo timeZone) {
        super(timeZone.id);
        this.base = timeZone;
    }

    // Entries are cached per 2^32 ms period, each holding the chain of transitions within it.
    public final InfoEntry getInfo(long j) {
        int period = (int) (j >> 32);
        InfoEntry[] cache = this.cache;
        // Masking keeps only the low bits, so even a negative instant gives a valid slot. With the
        // default mask 511, instant 0x123456789 is period 1 and lands in slot 1.
        int index = CACHE_MASK & period;
        InfoEntry info = cache[index];
        // A miss is either an empty slot or a slot holding another period whose low bits collide
        // with this one.
        if (info == null || (int) (info.periodStart >> 32) != period) {
            long start = j & ~0xffffffffL;
            info = new InfoEntry(this.base, start);
            long end = 0xffffffffL | start;
            InfoEntry chain = info;
            while (true) {
                long next = this.base.nextTransition(start);
                if (next == start || next > end) {
                    break;
                }
                chain = chain.next = new InfoEntry(this.base, next);
                start = next;
            }
            cache[index] = info;
            return info;
        }
        return info;
    }

    static {
        Integer num = null;
        try {
            num = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException e) {
        }
        if (num == null) {
            CACHE_MASK = 511;
        } else {
            // Rounds the requested size up to a power of two. Size 1000 gives i 999, which takes
            // ten shifts, so the mask is 1023. A size of 1 or less gives mask 0 and a single slot.
            // A missing or blocked property gives 511.
            int i = num.intValue() - 1;
            int i2 = 0;
            while (i > 0) {
                i2++;
                i >>= 1;
            }
            CACHE_MASK = (1 << i2) - 1;
        }
    }
}
