package unnamed;

/** Subscribes a completable's observer to a single: the single's success completes it, its error fails it. */
public final class SingleToCompletableObserver<T> implements SingleObserver<T> {
    public final ResultObserver2 downstream;

    public SingleToCompletableObserver(ResultObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
