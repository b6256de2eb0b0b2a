/*
 * Relays completable-style signals to a SingleObserver, turning completion into success with the
 * JustSource's value.
 */
package unnamed;

public final class ValueObserverAdapter implements ResultObserver2 {
    public final SingleObserver observer;
    public final JustSource source;

    public ValueObserverAdapter(JustSource justSource, SingleObserver singleObserver) {
        this.source = justSource;
        this.observer = singleObserver;
    }

    @Override
    public final void onComplete() {
        // Every completion becomes onSuccess with the same stored value, while subscribe and error
        // pass through unchanged.
        Object value = this.source.value;
        this.observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.observer.onSubscribe(disposable);
    }
}
