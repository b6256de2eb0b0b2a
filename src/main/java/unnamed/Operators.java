package unnamed;

/** Stream filters. */
public final class Operators {
    /** Passes the values that are a Component, so that a cast to Component follows safely. */
    public static final Filter2<Object> COMPONENT_FILTER = value -> value instanceof Component;

    private Operators() {
    }
}
