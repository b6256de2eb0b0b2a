/*
 * Measures time from System.nanoTime since start(), reporting zero whenever it is not running.
 * toString formats the elapsed time in the largest unit that holds at least one whole step.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch2 {
    public boolean running;

    public long startTicks;

    public Stopwatch2() {
        super();
    }

    public final long elapsed(TimeUnit desiredUnit) {
        return desiredUnit.convert(this.elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    /**
     * The difference of two nanoTime readings only has meaning relative to startTicks. When the
     * stopwatch is stopped or reset, the result is 0 regardless of startTicks.
     */
    public final long elapsedNanos() {
        if (this.running) {
            int timeFlags = Defaults3.NO_FLAGS;
            return System.nanoTime() - this.startTicks;
        }
        return 0L;
    }

    /**
     * Only clears running; startTicks keeps its old value but is ignored until start() overwrites
     * it.
     */
    public final void reset() {
        this.running = false;
    }

    /**
     * Throws through Checks.checkState if already running, so start must follow construction or
     * reset.
     */
    public final void start() {
        Checks.checkState(!this.running, "This stopwatch is already running.");
        this.running = true;
        int timeFlags = Defaults3.NO_FLAGS;
        this.startTicks = System.nanoTime();
    }

    @Override
    public final String toString() {
        long nanos = this.elapsedNanos();
        TimeUnit unit = TimeUnit.DAYS;
        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
        TimeUnit unit2;
        // Picks the largest unit, from DAYS down to MICROSECONDS, whose whole count is positive,
        // else NANOSECONDS. For 90 seconds, DAYS and HOURS give 0 and MINUTES gives 1, so MINUTES
        // is chosen.
        if (unit.convert(nanos, nanoUnit) <= 0) {
            unit = TimeUnit.HOURS;
            if (unit.convert(nanos, nanoUnit) <= 0) {
                unit = TimeUnit.MINUTES;
                if (unit.convert(nanos, nanoUnit) <= 0) {
                    unit = TimeUnit.SECONDS;
                    if (unit.convert(nanos, nanoUnit) <= 0) {
                        unit = TimeUnit.MILLISECONDS;
                        if (unit.convert(nanos, nanoUnit) <= 0) {
                            unit = TimeUnit.MICROSECONDS;
                            if (unit.convert(nanos, nanoUnit) <= 0) {
                                unit = nanoUnit;
                            }
                        }
                    }
                }
            }
            unit2 = unit;
        } else {
            unit2 = unit;
        }

        // Divides by the nanoseconds in one chosen unit to get a fractional count: 90e9 / 60e9 =
        // 1.5 minutes. Zero elapsed time yields 0 nanoseconds.
        double value = 1.0D * nanos / nanoUnit.convert(1L, unit2);
        StringBuilder stringBuilder = new StringBuilder();
        int timeFlags = Defaults3.NO_FLAGS;
        stringBuilder.append(String.format(Locale.ROOT, "", new Object[]{value})).append(" ");
        String str;
        switch (unit2) {
            case MILLISECONDS:
                str = "";
                break;
            case SECONDS:
                str = "";
                break;
            case MINUTES:
                str = "min";
                break;
            case HOURS:
                str = "";
                break;
            case DAYS:
                str = "";
                break;
            case MICROSECONDS:
                str = "";
                break;
            case NANOSECONDS:
                str = "";
                break;
            default:
                throw new AssertionError();
        }

        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
