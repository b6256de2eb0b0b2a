package unnamed;

/** Filters of a lens session's state stream (the session's events). */
public final class Filters {
    /** Passes the state of a lens that is on: loading, loaded or applied, not turned off. */
    public static final Filter2<Object> ACTIVE = state -> state instanceof Node && !(state instanceof TurnedOffState);

    private Filters() {
    }
}
