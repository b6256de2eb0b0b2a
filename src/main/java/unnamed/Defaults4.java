/*
 * Holds one shared StandardScheduler, built from StandardScheduler.DEFAULT at class load.
 */
package unnamed;

public final class Defaults4 {
    public static final Scheduler defaultSerializer = new StandardScheduler(StandardScheduler.DEFAULT);
}
