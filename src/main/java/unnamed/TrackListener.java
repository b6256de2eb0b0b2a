package unnamed;

/**
 * Passes the carousel's track selections on unchanged, and reports each lens option that is picked
 * to the analytics handler (TrackChangeListener).
 */
public final class TrackListener<T> implements CtaSource<T, T> {
    public final AnalyticsHandler events;

    /** The array only marks the constructor; it is never read. */
    public TrackListener(AnalyticsHandler events, byte[] marker) {
        this.events = events;
    }

    @Override
    public final Single<T> apply(Observable3<T> upstream) {
        return upstream.doOnNext(new TrackChangeListener<>(this, null));
    }
}
