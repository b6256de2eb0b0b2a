package unnamed;

public interface ResultObserver2 {
    void onNext(LifecycleState lifecycleState);

    void onError(Throwable th);

    void onComplete();
}
