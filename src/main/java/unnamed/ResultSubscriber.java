/*
 * On each event, unless the sink is disposed, subscribes a ResultSubscriberListener through the
 * source's scope and attaches the result to the sink.
 */
package unnamed;

public final class ResultSubscriber<T> implements EventCallback<UnitValue2> {

    public final Sink3 source;
    public final Object value;

    public ResultSubscriber(Sink3 source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void onEvent(Sink o) {
        if (o.isDisposed()) return;
        DisposableHelper.attach(o, MultiComponentScope.subscribeUnlessDisposed(this.source.scope, new ResultSubscriberListener(this, o)));
    }

}
