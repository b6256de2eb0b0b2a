/*
 * Limits a stream to its first items: each onNext counts remaining down, and the item that brings
 * it to zero is passed on before the upstream is disposed and downstream completes. done keeps any
 * later item, error or completion from reaching downstream.
 */
package unnamed;

/**
 * The observer of Observable3.take: passes on the first items up to the limit, then disposes the
 * upstream and completes.
 */
public final class TakeObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public long remaining;
    public boolean done;
    public Disposable upstream;

    public TakeObserver(Observer2<? super T> downstream, long limit) {
        this.downstream = downstream;
        this.remaining = limit;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // With a limit of 0 the source is disposed at once, and downstream sees an empty
            // completion without ever holding the upstream link.
            if (this.remaining == 0) {
                this.done = true;
                d.dispose();
                this.downstream.onSubscribe(EmptyDisposable2.INSTANCE);
                this.downstream.onComplete();
            } else {
                this.downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        // It counts before it emits: with a limit of 2, the second item leaves 0, is delivered,
        // and then ends the stream.
        long left = --this.remaining;
        this.downstream.onNext(t);
        if (left == 0) {
            this.upstream.dispose();
            onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error after the stream has ended has no downstream left to go to, so it goes to the
        // global handler.
        if (this.done) {
            ErrorPlugins.reportError(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
