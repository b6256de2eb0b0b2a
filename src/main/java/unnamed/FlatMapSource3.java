package unnamed;

public final class FlatMapSource3<T, R> extends Observable3<R> {
    public final SourceObservable<T> source;
    public final Function4<? super T, ? extends Single<? extends R>> mapper;

    public FlatMapSource3(SourceObservable<T> source, Function4<? super T, ? extends Single<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> observer) {
        FlatMapSubscriber3 flatMapSubscriber = new FlatMapSubscriber3<>(observer, this.mapper);
        // The observer gets its disposable before the source is subscribed, so it can cancel
        // before any item arrives.
        observer.onSubscribe(flatMapSubscriber);
        this.source.subscribe(flatMapSubscriber);
    }
}
