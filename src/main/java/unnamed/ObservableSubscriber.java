package unnamed;

public final class ObservableSubscriber extends DeferredSingle {
    
    public final UpstreamSource upstream;
    public final Consumer4<? super Disposable> onNext;
    public final Consumer4<? super Throwable> onError;
    public final RunnableAction onComplete;
    public final RunnableAction onSubscribe;
    
    public ObservableSubscriber(UpstreamSource upstream,
      Consumer4<? super Disposable> onNext,
      Consumer4<? super Throwable> onError,
      RunnableAction onComplete,
      RunnableAction onSubscribe) {
        this.upstream = upstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }
    
    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        UpstreamSource upstream = this.upstream;
        DelegatingObserver delegate = new DelegatingObserver(this, observer);
        ((DeferredSingle)upstream).subscribe(delegate);
    }
}
