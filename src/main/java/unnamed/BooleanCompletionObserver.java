package unnamed;

public final class BooleanCompletionObserver<T> implements EventCallback<Boolean> {
    public final Sink3 source;
    public final Object payload;

    public BooleanCompletionObserver(Sink3 source, Object payload) {
        super();
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void onEvent(Sink emitter) {
        // When emitter.isDisposed() returns true the method returns at once, so no upstream
        // subscription or WrapperCallback is created.
        if(emitter.isDisposed()) {
            return;
        }
        // The callback holds both this observer and the emitter, and the subscription result is
        // handed to DisposableHelper.attach with the emitter.
        DisposableHelper.attach(emitter, MultiComponentScope.subscribeUnlessDisposed(this.source.scope, new WrapperCallback(this, emitter)));
    }
}
