/*
 * Filter operator that wraps each downstream subscriber in a predicate-checking observer and
 * subscribes that wrapper to the source. An ItemSubscriber gets a PredicateFilterOperator; any
 * other subscriber gets a PredicateFilterSubscriber.
 */
package unnamed;

public final class FilterObservable<T> extends FlowableOperator<T, T> {
    public final Filter2<? super T> predicate;

    public FilterObservable(Collections2<T> upstream, Filter2<? super T> predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        ResultObserver3 observer;
        Collections2<T> c;
        if (subscriber instanceof ItemSubscriber) {
            c = this.source;
            observer = new PredicateFilterOperator<>((ItemSubscriber) subscriber, this.predicate);
        } else {
            c = this.source;
            observer = new PredicateFilterSubscriber<>(subscriber, this.predicate);
        }
        c.subscribe(observer);
    }
}
