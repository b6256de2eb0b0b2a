/*
 * Operator that, on each subscription, subscribes its Single source with a new FlatMapCompletable
 * that wraps the downstream observer and the mapper.
 */
package unnamed;

public final class ObservableMap<T> extends SourceWrapper<T, T> {

    public final Function4<? super T, ? extends CompletionSource> mapper;

    public ObservableMap(Single<T> source, Function4<? super T, ? extends CompletionSource> function) {
        super(source);
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new FlatMapCompletable<>(observer, mapper));
    }
}
