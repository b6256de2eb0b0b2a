/*
 * Single-result source that carries lifecycle callbacks around an upstream DeferredSingle. Each
 * subscription wraps the downstream observer in a new DelegatingObserver that also holds this
 * instance, which gives it access to the callbacks. That delegate is then subscribed upstream.
 */
package unnamed;

public final class ObservableSubscriber extends DeferredSingle {
    
    public final DeferredSingle upstream;
    public final Consumer4<? super Disposable> onNext;
    public final Consumer4<? super Throwable> onError;
    public final Action onComplete;
    public final Action onSubscribe;
    
    public ObservableSubscriber(DeferredSingle upstream,
      Consumer4<? super Disposable> onNext,
      Consumer4<? super Throwable> onError,
      Action onComplete,
      Action onSubscribe) {
        this.upstream = upstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }
    
    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        DeferredSingle upstream = this.upstream;
        DelegatingObserver delegate = new DelegatingObserver(this, observer);
        ((DeferredSingle)upstream).subscribe(delegate);
    }
}
