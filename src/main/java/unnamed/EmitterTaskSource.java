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
        MultiComponentScope.emitOnCore(this.chain.owner, sink, () -> this.chain.execute(this.task));
    }
}
