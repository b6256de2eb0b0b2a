package unnamed;

/**
 * The source's item, if any, mapped to a further source of at most one item, whose outcome is the
 * result; no item gives no item (PairTransform: the lens found, then its asset).
 */
public final class FlatMappedStream<T, R> extends UpstreamSubscriber2<T, R> {
    public final Function4<? super T, ?> mapper;

    public FlatMappedStream(sym<T> source, Function4<? super T, ?> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        SequentialDisposable current = new SequentialDisposable();
        observer.onSubscribe(current);
        this.source.subscribe(new Observer3<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(current, d);
            }

            boolean mapped;

            @Override
            public void onNext(T item) {
                this.mapped = true;
                sym<? extends R> next;
                try {
                    next = (sym<? extends R>) mapper.apply(item);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                if (!current.isDisposed()) {
                    next.subscribe(new ForwardingObserver4<R>(observer, current));
                }
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                // After an item, the mapped source decides how this ends.
                if (!this.mapped) {
                    observer.onComplete();
                }
            }
        });
    }
}
