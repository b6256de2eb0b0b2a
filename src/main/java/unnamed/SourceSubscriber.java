/*
 * When subscribed, emits the held query callback once, then attaches a runnable-based disposable
 * to the emitter that runs a checked-change runner.
 */
package unnamed;

public final class SourceSubscriber<T> implements Consumer5<QueryCallback> {
    public final QueryCallback subscribe;

    public SourceSubscriber(QueryCallback query) {
        this.subscribe = query;
    }

    @Override
    public final void subscribe(Emitter e) {
        e.onNext(this.subscribe);

        CheckedChangeRunner query = new CheckedChangeRunner(this);

        Disposable handle = ActionFactory.fromRunnable(query);
        DisposableHelper.set(e, handle);
    }
}
