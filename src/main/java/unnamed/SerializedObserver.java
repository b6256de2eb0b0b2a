/*
 * Each signal is marked 0 for onNext, 1 for onError or 2 for onComplete. emit passes the signal to
 * the actual observer at once if no other delivery is running. Otherwise it queues the signal, and
 * the thread that is delivering drains the queue in batches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the signals of sources that may call from several threads to the actual observer one at a
 * time: a signal that arrives while another is being delivered is queued and delivered after it.
 * Nothing is delivered after onError or onComplete.
 */
public final class SerializedObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> actual;
    private Disposable upstream;
    private boolean emitting;
    private boolean done;
    private List<Object[]> queue;

    public SerializedObserver(Observer2<? super T> actual) {
        this.actual = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        emit(0, t);
    }

    @Override
    public void onError(Throwable e) {
        emit(1, e);
    }

    @Override
    public void onComplete() {
        emit(2, null);
    }

    private void emit(int kind, Object value) {
        synchronized (this) {
            // The done flag is set as soon as a terminal signal is accepted or queued, so any
            // signal after it is dropped here.
            if (this.done) {
                return;
            }
            // For example, thread A is delivering onNext(1) when thread B calls onNext(2). B only
            // queues [0, 2] and returns, and A delivers it after 1.
            if (this.emitting) {
                if (this.queue == null) {
                    this.queue = new ArrayList<>();
                }
                this.queue.add(new Object[] {kind, value});
                if (kind != 0) {
                    this.done = true;
                }
                return;
            }
            this.emitting = true;
            if (kind != 0) {
                this.done = true;
            }
        }
        // Delivery happens outside the lock, so the actual observer's callbacks never run while
        // holding this monitor.
        deliver(kind, value);
        while (true) {
            List<Object[]> pending;
            synchronized (this) {
                pending = this.queue;
                // emitting is cleared under the same lock that reads an empty queue, so a signal
                // that arrives then either is picked up by this loop or starts its own delivery.
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            for (Object[] signal : pending) {
                // The kind was boxed to an Integer when it was put in the Object[], so it is cast
                // back here.
                deliver((Integer) signal[0], signal[1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(int kind, Object value) {
        if (kind == 0) {
            this.actual.onNext((T) value);
        } else if (kind == 1) {
            this.actual.onError((Throwable) value);
        } else {
            this.actual.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
