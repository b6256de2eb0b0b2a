/*
 * Measures elapsed time across one or more start/stop cycles. It keeps a running flag, the tick at
 * the last start and the total from finished cycles. All three are read and written under the
 * instance lock, so start, stop and elapsed can be called from different threads. It can be used
 * in try-with-resources, since close calls stop.
 */
package unnamed;

import java.io.Closeable;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** A simple stopwatch. */
public final class Stopwatch implements Closeable {

    private boolean running;
    /**
     * Holds the total of finished cycles only; the current cycle is added on demand while the
     * watch is running.
     */
    private long elapsedNanos;
    private long startTick;

    private final kbj ticker = jzo.a;

    private Stopwatch() {}

    /** Creates an unstarted stopwatch. */
    public static Stopwatch create() {
        return new Stopwatch();
    }

    /** Returns the elapsed time as a {@link Duration}. */
    public final Duration elapsed() {
        return Duration.ofNanos(elapsedNanos());
    }

    private final long elapsedNanos() {
        synchronized (this) {
            // While running, adds the time since the last start to the stored total, so reading
            // the value does not stop the watch.
            return running ? (ticker.a() - startTick) + elapsedNanos : elapsedNanos;
        }
    }

    /** Starts elapsing in the stopwatch. */
    public final void start() {
        synchronized (this) {
            kbg.q(!running, "This stopwatch is already running.");
            running = true;
            startTick = ticker.a();
        }
    }

    /** Stops elapsing in the stopwatch. */
    public final void stop() {
        synchronized (this) {
            // The tick is read before the running check, so the cycle ends at the moment stop was
            // entered.
            long tick = ticker.a();
            kbg.q(this.running, "This stopwatch is already stopped.");
            running = false;
            this.elapsedNanos += tick - this.startTick;
        }
    }

    public final boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }

    /**
     * Should be used in a try-with-resource statement for the {@link close} instruction to
     * eventually automatically call {@link stop}.
     */
    @Override
    public final void close() {
        stop();
    }

    /**
     * @return A string representation of the current elapsed time.
     */
    @Override
    public final String toString() {
        long nanos = elapsedNanos();
        TimeUnit unit =
                chooseUnit(nanos);
        // Divides by the number of nanoseconds in the chosen unit. For example, 1,500,000 ns picks
        // MILLISECONDS and gives 1.5, which prints as 1.500 ms. Locale.ROOT keeps the decimal
        // point a dot.
        double value = nanos / (double) TimeUnit.NANOSECONDS.convert(1, unit);
        return String.format(Locale.ROOT, "%.4g", value) + " " + abbreviate(unit);
    }

    private static TimeUnit chooseUnit(long nanos) {
        // Picks the largest unit that holds at least one whole unit, checking from days downward;
        // anything below one microsecond falls through to nanoseconds.
        if (TimeUnit.DAYS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.DAYS;
        }
        if (TimeUnit.HOURS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.HOURS;
        }
        if (TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MINUTES;
        }
        if (TimeUnit.SECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.SECONDS;
        }
        if (TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MILLISECONDS;
        }
        if (TimeUnit.MICROSECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MICROSECONDS;
        }
        return TimeUnit.NANOSECONDS;
    }

    private static String abbreviate(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "\u03bcs"; // μs
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
        }
        // Reached only for a unit outside the seven cases above, and TimeUnit defines no other.
        throw new AssertionError();
    }
}
