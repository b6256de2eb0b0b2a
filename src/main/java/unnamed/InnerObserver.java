/*
 * Receives one inner source's items for a flat-map parent and passes them on, either straight
 * downstream or through a per-inner queue that the parent drains. The parent's atomic counter
 * serialises emission: whoever raises it from zero owns the drain loop, and the others only
 * enqueue and bump it. onSubscribe may adopt the upstream disposable as the queue itself, after
 * which onNext only signals the parent to drain. Completion and error set done and ask the parent
 * to drain so it can retire this inner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver<T, U> extends AtomicReference<Disposable> implements Observer2<U> {
    public volatile boolean done;
    public volatile SimpleQueue<U> queue;
    public int fusionMode;
    public final long index;
    public final FlatMapParent<T, U> parent;

    public InnerObserver(FlatMapParent<T, U> parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d) && (d instanceof DisposableValue)) {
            ChannelSource queueDisposable = (DisposableValue) d;
            int mode = queueDisposable.resolveIndex(7);
            // Mode 1: the adopted queue already holds every item, so this inner is marked done and
            // drained at once; mode 2 keeps receiving onNext signals as drain triggers.
            if (mode == 1) {
                this.fusionMode = 1;
                this.queue = queueDisposable;
                this.done = true;
                this.parent.drain();
                return;
            }
            if (mode == 2) {
                this.fusionMode = 2;
                this.queue = queueDisposable;
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // When the parent's error holder no longer accepts the error, it goes to the global
        // ErrorPlugins handler instead.
        if (ExceptionHelper.addThrowable(this.parent.errors, t)) {
            FlatMapParent<T, U> parent = this.parent;
            boolean delayErrors = parent.delayErrors;
            parent.handleInnerError();
            this.done = true;
            this.parent.drain();
            return;
        }
        ErrorPlugins.reportError(t);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onNext(U t) {
        if (this.fusionMode == 0) {
            FlatMapParent<T, U> parent = this.parent;
            // Fast path: with no drain in progress, emit directly; if the counter is still
            // non-zero after decrementing, work arrived meanwhile and the drain loop handles it.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
                parent.downstream.onNext(t);
                if (parent.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue<U> sq = this.queue;
                if (sq == null) {
                    sq = new SpscLinkedArrayQueue<>(parent.bufferSize);
                    this.queue = sq;
                }
                sq.offer(t);
                // A non-zero prior count means another thread is draining and will pick up this
                // queued item.
                if (parent.getAndIncrement() != 0) {
                    return;
                }
            }
            parent.drainLoop();
            return;
        }
        this.parent.drain();
    }
}
