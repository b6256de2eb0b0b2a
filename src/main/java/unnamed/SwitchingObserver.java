package unnamed;

/**
 * The observer of a switch-if-empty: it hands on the source's items, and when the source completes
 * without any, subscribes itself to other in its place. upstream holds the current subscription.
 */
public final class SwitchingObserver<T> implements Observer2<T> {
    public final Observer2<? super T> downstream;
    public final Single<? extends T> other;
    public final SequentialDisposable upstream = new SequentialDisposable();
    public boolean empty = true;

    public SwitchingObserver(Observer2<? super T> downstream, Single<? extends T> other) {
        this.downstream = downstream;
        this.other = other;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this.upstream, d);
    }

    @Override
    public void onNext(T t) {
        this.empty = false;
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (this.empty) {
            // Only the source can be empty: other's completion goes downstream.
            this.empty = false;
            this.other.subscribe(this);
        } else {
            this.downstream.onComplete();
        }
    }
}
