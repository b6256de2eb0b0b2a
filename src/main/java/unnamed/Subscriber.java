package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A Scheduler's worker: it runs the tasks handed to it, in order, until it is disposed.
 */
public abstract class Subscriber implements Disposable {

    /**
     * The current time in unit, as the workers' clock.
     */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
