/*
 * On each event, subscribes a DeferredSubscribeAction to the OfflineMotionTracker's tracker and
 * attaches the resulting subscription to the sink.
 */
package unnamed;

public final class DeferredSubscriber2<T> implements EventCallback<UnitValue2> {
    public final OfflineMotionTracker source;
    public final Object key;

    public DeferredSubscriber2(OfflineMotionTracker source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final void onEvent(Sink sink) {
        // An already disposed sink starts no subscription.
        if (sink.isDisposed()) {
            return;
        }
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.source.tracker, new DeferredSubscribeAction(this, sink)));
    }
}
