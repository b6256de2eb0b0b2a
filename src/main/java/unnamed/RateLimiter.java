/*
 * Token bucket in fixed-point units held in an AtomicInteger: it starts full at capacity, and each
 * tryAcquire removes one permit of 1000 units in a compare-and-set loop.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/* Bucket of permits for rate limiting; each acquire takes one permit. */
public final class RateLimiter {

    private static final int LEAK_SCALE = 1000; // Fixed-point scale; one permit is LEAK_SCALE units

    public final AtomicInteger tokens;
    public final int threshold;

    public final int rate;
    public final int capacity;

    public RateLimiter(float bucketSizeSeconds, float leakPerSecond) {
        // Scale the requested values to thousandths for integer precision.
        this.rate = (int) (leakPerSecond * LEAK_SCALE);
        this.capacity = (int) (bucketSizeSeconds * LEAK_SCALE);
        // Half of capacity; tryAcquire returns true only while the level after taking stays above
        // it.
        this.threshold = this.capacity / 2;
        this.tokens = new AtomicInteger();
        this.tokens.set(this.capacity);
    }

    public boolean tryAcquire() {
        int old;
        int lvl;
        int next;

        do {
            old = this.tokens.get();
            // An empty bucket refuses without change; a partial permit below 1000 units is still
            // taken, and the level is clamped to 0.
            if (old == 0) return false;
            next = old - LEAK_SCALE;
            lvl = Math.max(next, 0);
        } while (!this.tokens.compareAndSet(old, lvl));

        // Example: a 3-second bucket gives capacity 3000 and threshold 1500; the first acquire
        // leaves 2000 and returns true, the second leaves 1000 and returns false.
        return next > this.threshold;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RateLimiter)) return false;
        RateLimiter that = (RateLimiter) o;
        // Ignores the current token level and compares only the configured capacity and rate.
        return capacity == that.capacity && rate == that.rate;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{capacity, rate});
    }
}
