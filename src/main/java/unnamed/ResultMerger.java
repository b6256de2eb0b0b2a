package unnamed;

/**
 * Runs the load that the mapper makes of each item of the source, any number at once, for as long as
 * the subscription that build() returns is not disposed.
 */
public final class ResultMerger<T> {
    public final Observable3<T> source;
    public final Function4<? super T, ?> mapper;

    public ResultMerger(Observable3<T> source, Function4<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public final Disposable build() {
        return this.source
                .flatMap(item -> ((DeferredSingle) this.mapper.apply(item)).wrap((ObservableSource<Object>) (ObservableSource) EmptyObservable.INSTANCE))
                .subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
