/*
 * On each event, subscribes a ManagerStartAction for the sink to the Sink3's scope and attaches
 * the result to the sink.
 */
package unnamed;

public final class KeyedSubscriber<T> implements EventCallback<Boolean> {
    public final Sink3 source;
    public final Object key;

    public KeyedSubscriber(Sink3 factory, Object key, byte[] unused) {
        this.source = factory;
        this.key = key;
    }

    @Override
    public final void onEvent(Sink sink) {
        // A disposed sink returns early, so nothing new is subscribed.
        if (sink.isDisposed()) {
            return;
        }
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.source.scope, new ManagerStartAction(this, sink)));
    }
}
