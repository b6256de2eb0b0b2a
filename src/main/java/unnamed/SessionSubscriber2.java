/*
 * On each event, combines the client and source streams and switches to a new inner stream for
 * each combination through SessionMapper2. The resulting subscription is stored in the given
 * observer through DisposableHelper.set.
 */
package unnamed;

import java.util.Map;

public final class SessionSubscriber2 implements ActionListener {

    public final EventConsumer client;
    public final Observable3                      source;
    public final Map                  headers;


    public SessionSubscriber2(EventConsumer client2, Observable3 observable, Map headers) {

        this.client = client2;
        this.source = observable;
        this.headers = headers;
    }

    @Override
    public final void onEvent(ViewObserver other) {

        ocg contents = Observable3.combineLatest(this.client, this.source, StateCombiner.COMBINE)
                .switchMap(new SessionMapper2<>(this));

        DispatchingConsumer2 onSubscribe = DispatchingConsumer2.byteKind;
        Consumer4<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;

        // Two wrapping layers are applied: the first adds an onSubscribe hook and the second adds
        // a final action, while all other callbacks are empty.
        ObservableFileTree withSubscribe = new ObservableFileTree(contents, onSubscribe, emptyConsumer, emptyAction, emptyAction);

        FinalAction finalAction = FinalAction.INSTANCE;

        DisposableHelper.set(other, new ObservableFileTree(withSubscribe, emptyConsumer, emptyConsumer, emptyAction, finalAction).subscribe());
    }
}
