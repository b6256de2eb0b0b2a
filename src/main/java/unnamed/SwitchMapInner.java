package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a switch-map's current inner source: it queues the inner's items for its parent
 * while it is still the latest inner, and drops them once a newer one has taken its place.
 */
public final class SwitchMapInner<T, R> extends AtomicReference<Disposable> implements Observer2<R>, Disposable {
    public final SwitchMapObserver<T, R> parent;
    public final long index;
    public final SimpleQueue<R> queue;
    public volatile boolean done;

    public SwitchMapInner(SwitchMapObserver<T, R> parent, long index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(R t) {
        if (index == parent.index) {
            queue.offer(t);
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (index == parent.index && ExceptionHelper.addThrowable(parent.errors, e)) {
            parent.upstream.dispose();
            done = true;
            parent.drain();
        } else {
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        if (index == parent.index) {
            done = true;
            parent.drain();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
