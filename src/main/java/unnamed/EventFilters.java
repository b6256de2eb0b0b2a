package unnamed;

/** Filters of a lens session's events by kind (SourceFactory). */
public enum EventFilters implements Filter2<Object> {
    /** Passes the EmptyReceiver events. */
    RECEIVER_EVENTS;

    @Override
    public boolean test(Object event) {
        return event instanceof EmptyReceiver;
    }
}
