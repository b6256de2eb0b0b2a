package unnamed;

/** Each item of the source, as the mapper maps it (ResolvedAssetRelay's resolved asset). */
public final class MappedObservable<T, R> extends SourceWrapper<T, R> {
    public final Function4<? super T, ? extends R> mapper;

    public MappedObservable(Single<T> source, Function4<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> observer) {
        Observable3.wrap(this.source).map(this.mapper).subscribe(observer);
    }
}
