/*
 * Declares a handler for GuardedCounter values and a test for which values it accepts.
 */
package unnamed;

public abstract class ResultCallback3 {
    public abstract void handle(GuardedCounter paramzzab);

    public abstract boolean accepts(GuardedCounter paramzzab);
}
