/*
 * Inner subscriber that buffers one source's items for a ConcatMapEagerSubscriber parent and calls
 * the parent's drain after each signal. It is itself the AtomicReference holding the upstream
 * Disposable, so dispose and isDisposed act on that stored reference. queue, done and fusionMode
 * are read by the parent's drain; done is volatile and set before each drain call so the drain
 * sees completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchSubscriber2<T> extends AtomicReference<Disposable> implements Observer2, Disposable {
    public SimpleQueue<T> queue;
    public volatile boolean done;
    /**
     * 0 when items arrive through onNext into a queue this object creates; 1 or 2 when the
     * upstream's own queue is used instead.
     */
    public int fusionMode;
    public final ConcatMapEagerSubscriber parent;
    public final int prefetch;

    public PrefetchSubscriber2(ConcatMapEagerSubscriber concatMapEagerSubscriber, int i) {
        this.parent = concatMapEagerSubscriber;
        this.prefetch = i;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onComplete() {
        ConcatMapEagerSubscriber concatMapEagerSubscriber = this.parent;
        this.done = true;
        concatMapEagerSubscriber.drain();
    }

    @Override
    public final void onError(Throwable th) {
        ConcatMapEagerSubscriber concatMapEagerSubscriber = this.parent;
        // Errors go into the parent's shared error holder; if that add fails, the error goes to
        // ErrorPlugins and no drain runs.
        if (ExceptionHelper.addThrowable(concatMapEagerSubscriber.errors, th)) {
            // In errorMode 1 the parent's upstream is disposed as well.
            if (concatMapEagerSubscriber.errorMode == 1) {
                concatMapEagerSubscriber.upstream.dispose();
            }
            this.done = true;
            concatMapEagerSubscriber.drain();
            return;
        }
        ErrorPlugins.reportError(th);
    }

    @Override
    public final void onNext(Object obj) {
        // Only mode 0 carries the item here; in mode 2 the item is already in the upstream's
        // queue, so the call only triggers a drain.
        if (this.fusionMode == 0) {
            ConcatMapEagerSubscriber concatMapEagerSubscriber = this.parent;
            this.queue.offer((T) obj);
            concatMapEagerSubscriber.drain();
            return;
        }
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof DisposableValue) {
                DisposableValue fusionQueue = (DisposableValue) disposable;
                // Requests fusion with 3; mode 1 is treated as already complete, so done is set
                // before the first drain, while mode 2 waits for onNext signals.
                int mode = fusionQueue.resolveIndex(3);
                if (mode == 1) {
                    this.fusionMode = 1;
                    this.queue = fusionQueue;
                    this.done = true;
                    ConcatMapEagerSubscriber concatMapEagerSubscriber = this.parent;
                    this.done = true;
                    concatMapEagerSubscriber.drain();
                    return;
                } else if (mode == 2) {
                    this.fusionMode = 2;
                    this.queue = fusionQueue;
                    return;
                }
            }
            // Example: prefetch 16 gives capacity -16 and a linked queue sized 16; prefetch -8
            // gives an array queue of 8; prefetch 0 gives an array queue of 0.
            int prefetch = this.prefetch;
            int capacity = -prefetch;
            // a positive prefetch gets a linked queue, a negative one a fixed-size queue
            this.queue = capacity < 0 ? new SpscLinkedArrayQueue<>(prefetch) : new SpscArrayQueue<>(capacity);
        }
    }
}
