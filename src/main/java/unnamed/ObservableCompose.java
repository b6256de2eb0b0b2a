/*
 * Operator that wraps each downstream subscriber in a MapSubscriber2 bound to this operator and
 * its consumer, then subscribes that wrapper to the source.
 */
package unnamed;

public final class ObservableCompose<T> extends UpstreamSubscriber2<T, T> {
    public final Consumer4<? super T> observer;

    public ObservableCompose(sym<T> source, Consumer4<? super T> consumer) {
        super(source);
        this.observer = consumer;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> t) {
        source.subscribe(
                new MapSubscriber2<>(t, this));
    }
}
