package unnamed;

/** Makes the interactions that click listeners log from the log requests that they build. */
public final class ClickEvents {
    /** The extension of LogRequest that holds the details of a tap (a mode button's: whether the language state stays). */
    public static final lhc DETAILS = lhq.K(LogRequest.DEFAULT_INSTANCE, null, null, 100000004, null);

    private ClickEvents() {
    }

    /** A tap whose details are the request that the builder holds, built now. */
    public static ClickEventFactory fromBuilder(lhm builder) {
        return new ClickEventFactory(true, builder.k());
    }

    /** Sets the interaction's details, if it has any, on the request that the builder holds. */
    public static void attach(ClickEventFactory interaction, lhm builder) {
        if (interaction.details != null) {
            builder.aR(DETAILS, interaction.details);
        }
    }
}
