package unnamed;

/** The event tests that the streams filter by: each lets through one kind of event. */
public final class EventPredicates {
    /**
     * An upcoming-lens message with something to show (a release date, which
     * DefaultUpcomingMessageView shows; it hides for any other model).
     */
    public static final Filter2<Object> ACTIVE = new InstanceFilter<>(LabelHolder.class);

    /** A terminal event, which StreamSubscriber hands on after a delay. */
    public static final Filter2<Object> DELAYED = new InstanceFilter<>(EmptyTerminal.class);

    private EventPredicates() {
    }
}
