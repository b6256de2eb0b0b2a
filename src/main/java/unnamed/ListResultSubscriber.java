/*
 * On each event, unless the sink is already disposed, subscribes a ListResultSubscriberListener
 * through the source's eventScope and binds the returned disposable to that sink.
 */
package unnamed;

import java.util.List;

public final class ListResultSubscriber<T> implements EventCallback<List<? extends FilterRequest2>> {

    public final ListSource source;
    public final Object value;

    public ListResultSubscriber(ListSource source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void onEvent(Sink o) {
        if (o.isDisposed()) return;
        SinkHelper.bindDisposable(o, MultiComponentScope.subscribeUnlessDisposed(this.source.eventScope, new ListResultSubscriberListener(this, o)));
    }

}
