/*
 * Adapts a Single source into an observable: on subscription, each source value goes to a
 * MergeObserver that applies the mapper, with the downstream observer first wrapped in a
 * SerializedObserver.
 */
package unnamed;

public final class FlatMapObservable2<T, U> extends SourceWrapper<T, T> {
    public final Function4<? super T, ? extends Single<U>> mapper;

    public FlatMapObservable2(Single<T> source, Function4<? super T, ? extends Single<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new MergeObserver(new SerializedObserver<>(observer), this.mapper));
    }
}
