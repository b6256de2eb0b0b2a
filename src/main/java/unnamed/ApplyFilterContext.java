package unnamed;

/**
 * What ApplyFilterAction applies a filter in: the lens session, whose filter state it updates. It is
 * also where the applied lens's serialized data goes back to (SerializedDataForwarder).
 */
public final class ApplyFilterContext implements DataSink {
    public final FilterSession session;

    public ApplyFilterContext(FilterSession session) {
        this.session = session;
    }

    @Override
    public final FilterSession getSession() {
        return session;
    }
}
