/*
 * Inner observer that forwards each item straight to the downstream and reports termination to its
 * concat-map parent. Completion clears the parent's active flag and drains, so the parent can move
 * on to its next source. Its own upstream Disposable lives in the AtomicReference it extends and
 * is replaced on subscribe.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RetryObserver<R> extends AtomicReference<Disposable> implements Observer2<R> {
    public final Observer2<? super R> downstream;
    public final ConcatMapObserver2<?, R> parent;

    public RetryObserver(Observer2<? super R> downstream, ConcatMapObserver2<?, R> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onNext(R r) {
        this.downstream.onNext(r);
    }

    @Override
    public final void onError(Throwable th) {
        ConcatMapObserver2<?, R> concatMapObserver = this.parent;
        // Only an error accepted by addThrowable disposes the parent's upstream, clears active and
        // triggers a drain; a rejected one goes to ErrorPlugins.reportError.
        if (ExceptionHelper.addThrowable(concatMapObserver.errors, th)) {
            concatMapObserver.upstream.dispose();
            concatMapObserver.active = false;
            concatMapObserver.drain();
            return;
        }
        ErrorPlugins.reportError(th);
    }

    @Override
    public final void onComplete() {
        ConcatMapObserver2<?, R> concatMapObserver = this.parent;
        concatMapObserver.active = false;
        concatMapObserver.drain();
    }
}
