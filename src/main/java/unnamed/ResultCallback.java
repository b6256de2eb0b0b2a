/*
 * On each event, unless the given sink is already disposed, subscribes a ResultTask for that sink
 * within the stored sink's scope. It then attaches the returned subscription to the given sink.
 */
package unnamed;

public final class ResultCallback<T> implements EventCallback<Boolean> {
    public final Sink3 sink;
    public final Object event;

    public ResultCallback(Sink3 sink, Object event, byte[] bs) {
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final void onEvent(Sink sink) {
        if (!sink.isDisposed()) {
            DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.sink.scope, new ResultTask(this, sink)));
        }
    }
}
