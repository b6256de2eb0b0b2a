package unnamed;

/** Makes the interactions that click listeners log from the log requests that they build. */
public final class ClickEvents {

    private ClickEvents() {
    }

    /** A tap whose details are the request that the builder holds, built now. */
    public static ClickEventFactory fromBuilder(lhm builder) {
        return new ClickEventFactory(true, builder.k());
    }
}
