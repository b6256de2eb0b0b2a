package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a RefCountingObservable: how many observers it has, whether it has connected,
 * the timer that drops it once idle, and the source's connection that it holds.
 */
public final class RefCountSubscription extends AtomicReference<Disposable> implements Runnable, Consumer4<Disposable> {
    public final RefCountingObservable<?> parent;
    public long count;
    public boolean connected;
    public boolean terminated;
    public SequentialDisposable disposable;

    public RefCountSubscription(RefCountingObservable<?> parent) {
        this.parent = parent;
    }

    /** The idle timer has run out. */
    @Override
    public void run() {
        parent.expire(this);
    }

    /** The source hands over its connection. */
    @Override
    public void accept(Disposable connection) {
        DisposableHelper.replace(this, connection);
        synchronized (parent) {
            if (terminated) {
                ((ResettableConnectable) parent.source).resetIf(connection);
            }
        }
    }
}
