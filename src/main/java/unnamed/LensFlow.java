/*
 * For each subscriber, a RepeatObserver runs the source and turns each completion into a value on
 * a private LensPublisher; the handler shapes that publisher into a stream, and the inner Repeater
 * watches it to decide when to subscribe again. The wip counter and the active flag keep source
 * runs from overlapping. The synchronized end and onNext share the done flag, so only one terminal
 * signal reaches the downstream and no item follows it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Repeats its source: each time the source completes, a signal goes into the stream that the
 * handler makes from those completions, and each item of the handler's stream subscribes the
 * source again. The end of the handler's stream, or an error of either, ends this one.
 */
public final class LensFlow<T> extends Observable3<T> {
    public final Single<T> source;
    public final Function4 handler;

    public LensFlow(Single<T> source, Function4 handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        LensPublisher<Object> completions = LensPublisher.create();
        // The handler is applied once per subscriber, so each subscriber gets its own completions
        // publisher and its own repeat stream.
        Single<?> repeats = (Single<?>) this.handler.apply(completions);
        RepeatObserver<T> parent = new RepeatObserver<>(observer, this.source, completions);
        observer.onSubscribe(parent);
        // The repeater subscribes before the first source run because the publisher keeps no
        // values: a source that completes at once would otherwise emit its completion to nobody,
        // and the flow would stall.
        repeats.subscribe(parent.repeater);
        parent.subscribeNext();
    }

    static final class RepeatObserver<T> implements Observer2<T>, Disposable {
        final Observer2<? super T> downstream;
        final Single<T> source;
        final LensPublisher<Object> completions;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        /**
         * Counts pending requests to resubscribe; only the caller that moves it from 0 runs the
         * loop, and the others just add a pass.
         */
        final AtomicInteger wip = new AtomicInteger();
        final Repeater repeater = new Repeater();
        /**
         * True while a source subscription is running; it is volatile because onComplete may clear
         * it on another thread.
         */
        volatile boolean active;
        boolean done;

        RepeatObserver(Observer2<? super T> downstream, Single<T> source, LensPublisher<Object> completions) {
            this.downstream = downstream;
            this.source = source;
            this.completions = completions;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this.upstream, d);
        }

        @Override
        public synchronized void onNext(T t) {
            // Checked under the lock that end also takes, so no item reaches the downstream after
            // its terminal signal.
            if (!this.done) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A source error stops the handler's stream first, so a late repeat item cannot
            // subscribe the source again.
            DisposableHelper.dispose(this.repeater);
            end(e);
        }

        @Override
        public void onComplete() {
            // Cleared before the signal, so a resubscribe that the signal triggers passes the
            // check at 306.
            this.active = false;
            this.completions.onNext(0);
        }

        /** Subscribes the source again unless a subscription is running or this is disposed. */
        void subscribeNext() {
            // Trace for a source that completes during subscribe: wip goes 0 to 1, the source
            // runs, and its completion makes a nested call that raises wip to 2 and returns. The
            // decrement leaves 1, so the loop runs again and subscribes once more.
            if (this.wip.getAndIncrement() != 0) {
                return;
            }
            do {
                if (isDisposed()) {
                    return;
                }
                if (!this.active) {
                    this.active = true;
                    this.source.subscribe(this);
                }
            } while (this.wip.decrementAndGet() != 0);
        }

        synchronized void end(Throwable error) {
            if (this.done) {
                return;
            }
            // Set before signalling, so an end that comes later from the other stream returns at
            // 314.
            this.done = true;
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.repeater);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        /** Observes the handler's stream: each item repeats the source, its end ends the flow. */
        final class Repeater extends AtomicReference<Disposable> implements Observer2<Object> {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                subscribeNext();
            }

            @Override
            public void onError(Throwable e) {
                // Cancels the source run that is in progress before the flow terminates.
                DisposableHelper.dispose(RepeatObserver.this.upstream);
                end(e);
            }

            @Override
            public void onComplete() {
                DisposableHelper.dispose(RepeatObserver.this.upstream);
                end(null);
            }
        }
    }
}
