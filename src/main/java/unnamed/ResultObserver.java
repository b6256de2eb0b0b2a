/*
 * Inner observer for a LatestResultCoordinator: it holds its own upstream Disposable, set once,
 * keeps the latest value in a volatile field and asks the parent to drain after each signal it
 * acts on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver<R> extends AtomicReference<Disposable> implements Observer3<R> {
    public volatile R value;
    public final LatestResultCoordinator<?, R> parent;

    public ResultObserver(LatestResultCoordinator<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable handle) {
        DisposableHelper.setOnce(this, handle);
    }

    @Override
    public final void onNext(R value) {
        this.value = value;
        parent.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        LatestResultCoordinator<?, R> parent = this.parent;
        // Only the parent's current observer may stop the whole run. If its error joins the
        // parent's errors, the upstream is disposed and buffers are cleared; otherwise the error
        // goes to ErrorPlugins.
        if (parent.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.errors, throwable)) {
            boolean delayErrors = parent.delayErrors;
            parent.upstream.dispose();
            parent.clear();
            parent.drain();
        } else {
            ErrorPlugins.reportError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        LatestResultCoordinator<?, R> parent = this.parent;
        // Completion from an observer that is no longer current is ignored.
        if (parent.current.compareAndSet(this, null)) {
            parent.drain();
        }
    }
}
