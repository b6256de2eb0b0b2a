package unnamed;

import android.os.SystemClock;

public final class SamplingRateLimiter {
    private final Provider6<Integer> countSupplier;
    private final Object lock = new Object();
    private int eventCount = 0;
    private long windowStartMillis = 0L;

    public SamplingRateLimiter(Provider6<Integer> countSupplier) {
        this.countSupplier = countSupplier;
    }

    public static SamplingRateLimiter of(Provider6<Integer> provider) {
        return new SamplingRateLimiter(provider);
    }

    public static SamplingRateLimiter ofConstant(int eventCount) {
        return of(() -> eventCount);
    }

    public final void recordEvent() {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        synchronized (lock) {
            if (currentTimeMillis - windowStartMillis > 1000L) {
                // reset the count if enough time has passed
                eventCount = 0;
                windowStartMillis = currentTimeMillis;
            }
            eventCount += 1;
        }
    }

    public final boolean isRateLimited() {
        int count = countSupplier.get().intValue();
        if (count == 0) {
            // always limited
            return true;
        } else if (count == Integer.MAX_VALUE) {
            // never limited
            return false;
        } else {
            // check if we can record that we're making this event
            long startTime;
            synchronized (lock) {
                if (eventCount < count) {
                    // there is room
                    return false;
                } else {
                    // we're at capacity
                    startTime = windowStartMillis;
                }
            }
            // still limited while the current one-second window lasts
            return SystemClock.elapsedRealtime() - startTime <= 1000L;
        }
    }
}
