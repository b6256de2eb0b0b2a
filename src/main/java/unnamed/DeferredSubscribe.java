/*
 * Event callback that, for a sink that is still live, subscribes a CoreManagerInitializer within
 * the registry's scope and attaches the resulting handle to that sink.
 */
package unnamed;

public final class DeferredSubscribe<T> implements EventCallback<ScopeResult> {
    public final Sink3 registry;
    public final Object value;

    public DeferredSubscribe(Sink3 sink, Object obj, byte[] bArr) {
        this.registry = sink;
        this.value = obj;
    }

    @Override
    public final void onEvent(Sink sink) {
        // A disposed sink gets no subscription, so nothing is left attached to it.
        if (!sink.isDisposed()) {
            DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.registry.scope, new CoreManagerInitializer(this, sink)));
        }
    }
}
