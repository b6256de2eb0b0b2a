package unnamed;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Simple wrapper for the {@link Stopwatch} class, offering simple methods to log the duration of
 * an operation against a maximum duration.
 */
public final class TimerWrapper implements AutoCloseable {

    private static final kju logger = kju.h("com/google/android/apps/cameralite/utils/timing/TimerWrapper");
    private final String name;
    private final Duration maxDuration;
    public final Stopwatch stopwatch;
    public final AtomicBoolean closed;

    @Override
    public final void close() {
        // The flag is shared with attachTo(). It makes logging happen at most once, even if
        // close() runs repeatedly or on several threads.
        if (this.closed.compareAndSet(false, true)) {
            logDuration();
        }
    }

    /**
     * Calling this directly skips the closed flag, so it can log, and stop the stopwatch, a second
     * time.
     */
    public final void logDuration() {
        stopwatch.stop();
        Duration duration = stopwatch.elapsed();
        // The test is strictly greater, so a duration equal to maxDuration is logged at the normal
        // level.
        if (duration.compareTo(this.maxDuration) > 0) {
            logger.d()
                    .D(
                            "com/google/android/apps/cameralite/utils/timing/TimerWrapper",
                            "closingLogging",
                            112,
                            "TimerWrapper.java")
                    .log(
                            "[id: %s] Operation took %s ms, longer than the max duration allowed (%s ms).",
                            new lcf(this.name), new lcf(duration.toMillis()), new lcf(this.maxDuration.toMillis()));
        } else {
            logger.b()
                    .D(
                            "com/google/android/apps/cameralite/utils/timing/TimerWrapper",
                            "closingLogging",
                            116,
                            "TimerWrapper.java")
                    .log("[id: %s] Operation took %s ms.", this.name, duration.toMillis());
        }
    }

    /**
     * Constructor for {@link TimerWrapper} class
     * @param name Name of the operation to time
     * @param maxDuration Max duration allowed for the operation
     */
    public TimerWrapper(String name, Duration maxDuration) {
        this.stopwatch = Stopwatch.create();
        this.closed = new AtomicBoolean(false);
        this.name = name;
        this.maxDuration = maxDuration;
        // Started last, after all fields are set.
        this.stopwatch.start();
    }

    /**
     * Constructor for {@link TimerWrapper} class, with unlimited maxDuration
     * @param name Name of the operation to time
     */
    public TimerWrapper(String name) {
        this.stopwatch = Stopwatch.create();
        this.closed = new AtomicBoolean(false);
        this.name = name;
        // Uses the largest seconds value a Duration can hold, so the comparison in logDuration()
        // never exceeds it and never takes the over-limit branch.
        this.maxDuration = Duration.ofSeconds(Long.MAX_VALUE);

        this.stopwatch.start();
    }

    /**
     * Attaches a future to this TimerWrapper, allowing the timer to automatically stop when the
     * future is complete. Will throw if this TimerWrapper was already attached to something,
     * or already closed.
     */
    public final <T> void attachTo(ktv<T> future) {
        // This claims the closed flag for the future, so a later close() does nothing. A second
        // attach, or attaching after close, throws.
        if (!this.closed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already attached to a future, or closed.");
        }
        kbg.q(
                this.stopwatch.isRunning(), "This timer has already stopped.");
        future.br(
                TracePropagation.propagateRunnable(this::logDuration), kso.INSTANCE);
    }
}
