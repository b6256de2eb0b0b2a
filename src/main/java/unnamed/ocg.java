package unnamed;

/**
 * Switch-map: maps each item of the source to a source and hands on the items of the latest one
 * only; a new item disposes the source of the one before.
 */
public final class ocg<T, R> extends SourceWrapper<T, R> implements ActionStream<R> {
    public final Function4<? super T, ? extends Single<? extends R>> mapper;

    public ocg(Single<T> source, Function4<? super T, ? extends Single<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> observer) {
        this.source.subscribe(new SwitchMapObserver<T, R>(observer, this.mapper, BUFFER_SIZE));
    }
}
