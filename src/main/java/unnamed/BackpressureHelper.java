package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Arithmetic on request counts: sums are capped at Long.MAX_VALUE, which stands for an unbounded
 * request and is never lowered by produced.
 */
public final class BackpressureHelper {
    private BackpressureHelper() {
    }

    public static long addCap(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /**
     * Adds n to requested, capped. Returns the value before, so 0 tells the caller to start emitting.
     */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, addCap(current, n))) {
                return current;
            }
        }
    }

    /**
     * Adds n to requested like add, unless requested is Long.MIN_VALUE, which marks a cancelled
     * subscription and stays. Returns the value before.
     */
    public static long addCancel(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                return current;
            }
            if (requested.compareAndSet(current, addCap(current, n))) {
                return current;
            }
        }
    }

    /**
     * Takes n emitted items off requested, unless it is unbounded. Returns the value after.
     */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0L) {
                ErrorPlugins.reportError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
