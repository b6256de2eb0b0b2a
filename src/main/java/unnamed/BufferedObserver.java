/*
 * Buffers one upstream source's values in a single-producer queue for a ZipCoordinator3 and asks
 * that parent to drain after every signal. onError and onComplete mark the source done, so the
 * parent can tell that this queue will get no more items.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferedObserver<T, R> implements Observer2<T> {
    public final ZipCoordinator3<T, R> parent;
    public final SpscLinkedArrayQueue<T> queue;
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();
    public volatile boolean done;
    public Throwable error;

    public BufferedObserver(ZipCoordinator3<T, R> parent, int bufferSize) {
        this.parent = parent;
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.set(this.disposable, d);
    }

    @Override
    public final void onError(Throwable e) {
        // The error is written before the volatile done flag, so a drain that sees done as true
        // also sees the error.
        error = e;
        done = true;
        parent.drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }
}
