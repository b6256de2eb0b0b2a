package unnamed;

public final class BooleanCompletionObserver<T> implements pko<Boolean> {
    public final CompletionSource source;
    public final Object payload;

    public BooleanCompletionObserver(CompletionSource source, Object payload) {
        super();
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void a(mcd emitter) {
        // When emitter.g() returns true the method returns at once, so no upstream subscription or
        // WrapperCallback is created.
        if(emitter.g()) {
            return;
        }
        // The callback holds both this observer and the emitter, and the subscription result is
        // handed to DisposableHelper.set with the emitter.
        DisposableHelper.set(emitter, MultiComponentScope.subscribeUnlessDisposed(this.source.upstream, new WrapperCallback(this, emitter)));
    }
}
