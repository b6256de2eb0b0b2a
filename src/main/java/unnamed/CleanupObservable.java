/*
 * Wraps a source so that a cleanup action runs at most once per subscription, when that
 * subscription ends by error, completion or dispose. Each subscriber gets its own guard, so
 * separate subscriptions each run the action. The observer sees the terminal signal first, and
 * onFinally follows. The action is handed to ObservableFileTree.runAfter rather than called
 * directly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Do-finally: the source's signals go on unchanged, and onFinally runs once, after the error or
 * the completion has reached the observer, or when the observer disposes, whichever comes first.
 */
public final class CleanupObservable<T> extends SourceWrapper<T, T> {
    public final Action onFinally;

    public CleanupObservable(Single<T> source, Action onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        // Dispose and both terminal signals share this flag. compareAndSet lets only the first of
        // them through, so a dispose after onComplete does not run onFinally a second time.
        AtomicBoolean ran = new AtomicBoolean();
        Action once = () -> {
            if (ran.compareAndSet(false, true)) {
                ObservableFileTree.runAfter(this.onFinally);
            }
        };
        this.source.subscribe(new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        // The upstream is disposed before the cleanup starts.
                        d.dispose();
                        once.run();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
                once.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                once.run();
            }
        });
    }
}
