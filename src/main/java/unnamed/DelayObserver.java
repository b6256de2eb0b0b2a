/*
 * Every signal becomes a task on the worker. onNext and onComplete wait the delay, and onError
 * waits zero, so an error can overtake items that are still pending. The terminal tasks dispose
 * the worker after the downstream call, even when that call throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Shifts each onNext and the onComplete of its source by the delay, on the worker; an onError is
 * handed on at once. Disposing it disposes the source and the worker.
 */
public final class DelayObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> actual;
    public final long delay;
    public final TimeUnit unit;
    public final Subscriber worker;
    private Disposable upstream;

    public DelayObserver(Observer2<? super T> actual, long delay, TimeUnit unit, Subscriber worker) {
        this.actual = actual;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts only the first Disposable; the downstream then gets this object, so
        // disposing it reaches both the source and the worker.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T t) {
        this.worker.schedule(() -> this.actual.onNext(t), this.delay, this.unit);
    }

    @Override
    public void onError(final Throwable e) {
        this.worker.schedule(() -> {
            try {
                this.actual.onError(e);
            } finally {
                this.worker.dispose();
            }
        }, 0L, this.unit);
    }

    @Override
    public void onComplete() {
        this.worker.schedule(() -> {
            try {
                this.actual.onComplete();
            } finally {
                this.worker.dispose();
            }
        }, this.delay, this.unit);
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        // This reads only the worker's state, so it also turns true once a terminal task has
        // disposed the worker.
        return this.worker.isDisposed();
    }
}
