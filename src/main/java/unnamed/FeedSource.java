/*
 * Wraps a capture callback so that each feed event goes both to that callback's sink and to a
 * local serialized publisher. The exposed states merge a shared, deferred stream with the
 * callback's own stream.
 */
package unnamed;

public final class FeedSource implements CaptureCallback {
    public final Observable3<Host> sessions;
    public final TagListSource sessionSource;
    public final ItemMapper2 lifecycleTracker;
    public final Relay<MetricEvent> lifecycleSink;
    public final Relay<TimestampSource> captureStats;
    public final EventConsumer<FeedEvent> events;
    public final Consumer4<FeedEvent> consumer;
    public final Observable3<FeedState> states;

    public FeedSource(CaptureCallback captureCallback, Observable3<Host> sessions, TagListSource sessionSource, ItemMapper2 lifecycleTracker, Relay<MetricEvent> lifecycleSink, Relay<TimestampSource> captureStats) {
        this.sessions = sessions;
        this.sessionSource = sessionSource;
        this.lifecycleTracker = lifecycleTracker;
        this.lifecycleSink = lifecycleSink;
        this.captureStats = captureStats;
        // The publisher is serialized, so events pushed from several threads reach subscribers one
        // at a time.
        events = LensPublisher.<FeedEvent>create().toSerialized();
        // Events go both to the wrapped callback and to the local publisher.
        Consumer4[] consumers = new Consumer4[2];
        consumers[0] = captureCallback.sink();
        consumers[1] = new ArrayAwareConsumer(new StreamWriter<>(events, (boolean[]) null), (short[][]) null);
        consumer = new CompositeObserver<>(consumers);
        // defer builds the state stream per subscription through the factory, and share makes
        // concurrent subscribers use one such build.
        states = Observable3.defer(new FeedStateFactory<>(this)).share().mergeWith(captureCallback.stream());
    }

    @Override
    public final Observable3<FeedState> stream() {
        return states;
    }

    @Override
    public final Consumer4<FeedEvent> sink() {
        return consumer;
    }
}
