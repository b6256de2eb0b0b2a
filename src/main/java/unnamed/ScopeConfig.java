package unnamed;

/**
 * The configuration a lens-core session scope is built from: handed to MultiComponentScope and to
 * the holders that create its parts.
 */
public class ScopeConfig {
    /** The scheduler that the scope's request executors report their statistics on (Sink3). */
    public Scheduler scheduler;
}
