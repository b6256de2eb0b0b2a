package unnamed;

/**
 * The type tests that come before a cast to the same type in the callers' streams: DEFAULT passes
 * lens events, FILTER resume events.
 */
public final class Predicates {
    public static final InstanceFilter<LensEvent> DEFAULT = new InstanceFilter<>(LensEvent.class);
    public static final InstanceFilter<ResumeEvent> FILTER = new InstanceFilter<>(ResumeEvent.class);

    private Predicates() {
    }
}
