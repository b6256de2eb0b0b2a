package unnamed;

public final class MapSubscriber<T, R> implements Observer3<T>, Disposable {
    public Disposable upstream;
    public final Observer3<? super R> downstream;
    public final Function4<? super T, ? extends R> mapper;

    public MapSubscriber(Observer3<? super R> downstream, Function4<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The upstream is stored and the downstream is given this only when DisposableHelper.validate returns true.
        if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T value) {
        Object mapped;
        try {
            mapped = this.mapper.apply(value);
            // The null check sits inside the try, so its failure reaches the downstream as an
            // error.
            Checks2.requireNonNull(mapped, "The mapper returned a null item");
        }
        catch(Throwable throwable) {
            // Exceptions.throwIfFatal sees the throwable first. The error then goes downstream and the value is
            // dropped.
            Exceptions.throwIfFatal(throwable);
            this.downstream.onError(throwable);
            return;
        }
        this.downstream.onNext((R)mapped);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        Disposable current = this.upstream;
        // upstream is swapped to DISPOSED before the old one is disposed, so isDisposed() afterwards reads
        // the DISPOSED marker.
        this.upstream = DisposableHelper.DISPOSED;
        current.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
