/*
 * Maps each upstream item to a Single and emits the results one at a time, in order. Items wait in
 * a queue, which is either the upstream's own fused queue or a local one sized by prefetch. drain
 * takes one item at a time and subscribes the inner observer to its mapped source, and while
 * active is set it leaves the queue alone. The inherited integer counts pending drain requests, so
 * only one thread runs the loop and requests made meanwhile cause another pass.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver2<T, R> extends AtomicInteger implements Observer2, Disposable {
    public final Observer2<? super R> downstream;
    public final Function4<? super T, ? extends Single<? extends R>> mapper;

    public final RetryObserver<R> inner;

    public final int prefetch;
    public final ErrorHolder errors;
    public final boolean delayErrors;

    public SimpleQueue<T> queue;

    public Disposable upstream;

    /**
     * True while an inner source is subscribed; drain polls no new item until it clears.
     */
    public volatile boolean active;
    public volatile boolean cancelled;
    public volatile boolean done;

    /**
     * 0 means no fusion and values arrive through onNext; 1 and 2 are the synchronous and
     * asynchronous modes returned by the upstream.
     */
    public int sourceMode;

    public ConcatMapObserver2(Observer2<? super R> actual, Function4<? super T, ? extends Single<? extends R>> mapper, int prefetch) {
        this.downstream = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = false;
        this.errors = new ErrorHolder();
        this.inner = new RetryObserver<>(actual, this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;

            if (d instanceof DisposableValue) {
                DisposableValue<T> qd = (DisposableValue<T>) d;

                // Mode 3 asks for either synchronous or asynchronous fusion; the upstream answers
                // with the mode it accepts, or 0.
                int m = qd.requestFusion(3);
                // 1: synchronous fusion, the source is already complete
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    // In synchronous mode the queue already holds every item, so the source counts
                    // as finished at once.
                    done = true;

                    downstream.onSubscribe(this);

                    drain();
                    return;
                }
                // 2: asynchronous fusion
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            // No fusion, so items from onNext are buffered here.
            queue = new SpscLinkedArrayQueue<>(prefetch);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // In fused modes the item is already in the upstream queue and onNext only signals that
        // drain should run.
        if (sourceMode == 0) {
            queue.offer((T) value);
        }
        drain();
    }

    @Override
    public void onError(Throwable e) {
        if (ExceptionHelper.addThrowable(errors, e)) {
            // delayErrors is always false here, so the running inner source is disposed and active
            // cleared so drain can emit the error on its next pass.
            if (!delayErrors) {
                DisposableHelper.dispose(inner);
                active = false;
            }
            done = true;
            drain();
        } else {
            // Errors that ErrorHolder does not accept are routed to the global handler instead of
            // downstream.
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();
        DisposableHelper.dispose(inner);
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    public final void drain() {
        // A nonzero previous value means a drain is already running; the increment makes it loop
        // once more.
        if (getAndIncrement() != 0) {
            return;
        }

        final Observer2<? super R> downstream = this.downstream;
        final SimpleQueue<T> queue = this.queue;
        final ErrorHolder errors = this.errors;

        for (; ; ) {

            if (!active) {

                if (cancelled) {
                    queue.clear();
                    return;
                }

                if (errors.get() != null) {
                    queue.clear();
                    cancelled = true;
                    downstream.onError(errors.takeError());
                    return;
                }

                // done is read before polling, so a null poll with d true means the queue really
                // was drained after completion.
                boolean d = done;

                T t;

                try {
                    t = queue.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    cancelled = true;
                    upstream.dispose();
                    ExceptionHelper.addThrowable(errors, ex);
                    downstream.onError(errors.takeError());
                    return;
                }

                if (d) {
                    if (t == null) {
                        cancelled = true;
                        Throwable ex = errors.takeError();
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                } else if (t == null) {
                    // Nothing to do for now; exit unless more drain requests arrived meanwhile.
                    if (decrementAndGet() == 0) {
                        return;
                    }
                    continue;
                }

                Single<? extends R> o;

                try {
                    o = mapper.apply(t);
                    NullChecks.requireNonNull(o, "The mapper returned a null ObservableSource");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    cancelled = true;
                    upstream.dispose();
                    queue.clear();
                    ExceptionHelper.addThrowable(errors, ex);
                    downstream.onError(errors.takeError());
                    return;
                }

                // A Callable source yields its value at once, so no inner subscription is needed
                // and the loop moves to the next item.
                if (o instanceof Callable) {
                    R w;

                    try {
                        w = ((Callable<R>) o).call();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // The error is only collected; the next pass sees it in errors and emits
                        // it, clearing the queue.
                        ExceptionHelper.addThrowable(errors, ex);
                        continue;
                    }

                    // A null result produces no emission, and the item is simply consumed.
                    if (w != null && !cancelled) {
                        downstream.onNext(w);
                    }
                    continue;
                }

                active = true;
                o.subscribe(inner);
            }

            // Counts down the requests served by this pass; a nonzero result means new work
            // arrived, so the loop runs again.
            if (decrementAndGet() == 0) {
                break;
            }

        }
    }

}
