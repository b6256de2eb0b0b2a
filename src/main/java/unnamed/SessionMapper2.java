package unnamed;

/**
 * Maps the latest (event class, enabled) pair of the metrics component to the flush of that
 * class's queue while metrics are enabled, and to nothing while they are not.
 */
public final class SessionMapper2<T> implements Function4<Object, Single<T>> {
    public final SessionSubscriber2 subscriber;

    public SessionMapper2(SessionSubscriber2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<T> apply(Object value) {
        TypedPair pair = (TypedPair) value;
        if (!((Boolean) pair.second).booleanValue()) {
            return (Single<T>) (Single) EmptyObservable.EMPTY;
        }
        DeferredSingle flush = (DeferredSingle) MapBuilders.getOrThrow(this.subscriber.headers, pair.first);
        return flush.wrap((ObservableSource<T>) (ObservableSource) EmptyObservable.EMPTY);
    }
}
