/*
 * Inner observer for a concat-map style parent: it stores each result in the parent's item with
 * state 2, resets state to 0 on completion or error, and asks the parent to drain after each of
 * these. It extends AtomicReference to hold its own upstream Disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver4<R> extends AtomicReference<Disposable> implements Observer3<R> {
    public final ConcatMapResultParent<?, R> parent;

    public ResultObserver4(ConcatMapResultParent<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onNext(R r) {
        ConcatMapResultParent<?, R> parent = ResultObserver4.this.parent;
        parent.item = r;
        parent.state = 2;
        parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        ConcatMapResultParent<?, R> parent = ResultObserver4.this.parent;
        // When addThrowable accepts the error, the parent's upstream is disposed before draining;
        // when it returns false, the error goes to ErrorPlugins.reportError instead.
        if (ExceptionHelper.addThrowable(parent.errors, th)) {
            parent.upstream.dispose();
            parent.state = 0;
            parent.drain();
            return;
        }
        ErrorPlugins.reportError(th);
    }

    @Override
    public final void onComplete() {
        ConcatMapResultParent<?, R> parent = ResultObserver4.this.parent;
        parent.state = 0;
        parent.drain();
    }
}
