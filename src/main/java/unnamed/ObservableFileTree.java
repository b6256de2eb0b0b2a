/*
 * Wraps a source so each subscriber gets callbacks for each signal and then one after-terminate
 * action. subscribeActual builds a forwarding observer that runs onAfterTerminate once the
 * downstream has handled the terminal signal. It then puts the EachCallbackObserver in front of
 * that observer, so each terminal signal runs in order: callback, downstream, after action.
 */
package unnamed;

/**
 * Do-on-each with an after-terminate action: the callbacks run before each signal goes on, and
 * onAfterTerminate runs once the error or completion has reached the observer.
 */
public final class ObservableFileTree<T> extends SourceWrapper<T, T> {
    public final Consumer4<? super T> onNext;
    public final Consumer4<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public ObservableFileTree(Single<T> source, Consumer4<? super T> onNext, Consumer4<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        Action after = this.onAfterTerminate;
        Observer2<T> terminating = new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
                // The action runs only after observer.onError returns; if the observer throws, the
                // exception leaves here and the after action is skipped.
                runAfter(after);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runAfter(after);
            }
        };
        this.source.subscribe(new EachCallbackObserver<>(terminating, this.onNext, this.onError, this.onComplete));
    }

    /**
     * Failures of the action cannot go to the observer, which has already terminated: throwIfFatal
     * rethrows fatal errors and reportError takes the rest.
     */
    static void runAfter(Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorPlugins.reportError(e);
        }
    }
}
