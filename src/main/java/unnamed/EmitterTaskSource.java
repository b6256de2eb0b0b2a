package unnamed;

/**
 * EmitterChain.executeFuture's body: once the lens core is attached to the chain's scope, the task
 * is emitted on it and the result handed to the sink, unless the sink was disposed by then.
 */
public final class EmitterTaskSource<T> implements EventCallback<T> {
    public final EmitterChain chain;
    public final Object task;

    public EmitterTaskSource(EmitterChain chain, Object task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void onEvent(Sink sink) {
        if (sink.isDisposed()) {
            return;
        }
        Converter<Object, Object> onCore = core -> {
            if (!sink.isDisposed()) {
                sink.onSuccess(this.chain.execute(this.task));
            }
            return UnitValue2.INSTANCE;
        };
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.chain.owner, onCore));
    }
}
