/*
 * Switch-map operator for singles: each upstream item is mapped to a Single, the previous inner is
 * disposed, and only the newest inner's results reach downstream. current holds the active inner,
 * null when there is none, or the static sentinel once terminated. drain, serialized by this
 * AtomicInteger's work counter, is the only place values, errors and completion are sent
 * downstream. Any recorded error ends the whole stream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver<T, R> extends AtomicInteger implements Observer2, Disposable {

    /**
     * Shared terminal marker, disposed at class load; once it sits in current, no new inner can be
     * installed.
     */
    public static final SwitchMapInner<Object, Object> sentinel = new SwitchMapInner<>(null, -1L, 1);
    public final AtomicReference<SwitchMapInner<T, R>> current = new AtomicReference<>();
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final Observer2<? super R> downstream;
    public final Function4<? super T, ? extends Single<? extends R>> mapper;
    public final int prefetch;
    /**
     * Bumped on each upstream item and given to the new inner; the third item, for example,
     * creates an inner with index 3.
     */
    public volatile long index;
    public Disposable upstream;

    static {
        SwitchMapInner inner = sentinel;
        DisposableHelper.dispose(inner);
    }

    public SwitchMapObserver(Observer2<? super R> downstream,
                             Function4<? super T, ? extends Single<? extends R>> mapper,
                             int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = false;
        this.errors = new ErrorHolder();
    }

    /**
     * Swapping in the sentinel atomically lets only one caller dispose the old inner; a later call
     * sees the sentinel and returns, and a null slot is simply replaced.
     */
    public final void disposeCurrent() {
        SwitchMapInner<T, R> inner = current.get();
        SwitchMapInner<T, R> terminated = (SwitchMapInner<T, R>) (SwitchMapInner) sentinel;
        if (inner != terminated) {
            inner = current.getAndSet(terminated);
            if (inner == terminated) {
                return;
            }
            if (inner != null) {
                DisposableHelper.dispose(inner);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only an error that arrives before done and is accepted by the holder is delivered; any
        // other error goes to ErrorPlugins.reportError instead.
        if (!done && ExceptionHelper.addThrowable(errors, th)) {
            // drain then finds done with an error recorded and breaks out to onError.
            disposeCurrent();
            done = true;
            drain();
            return;
        }
        ErrorPlugins.reportError(th);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        long index = this.index + 1L;
        this.index = index;
        SwitchMapInner<T, R> inner = current.get();
        // The old inner is disposed before mapping, so it can emit nothing more; it stays in
        // current until the compare-and-set below replaces it.
        if (inner != null) {
            DisposableHelper.dispose(inner);
        }

        Single single;
        try {
            Object apply = mapper.apply((T) obj);
            Checks2.requireNonNull(apply, "The ObservableSource returned is null");
            single = (Single) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            upstream.dispose();
            onError(th);
            return;
        }

        final SwitchMapInner<T, R> inner2 = new SwitchMapInner<>(this, index, prefetch);
        SwitchMapInner<T, R> inner3;
        // The loop installs the new inner unless termination has stored the sentinel; in that case
        // the item is dropped and nothing is subscribed.
        do {
            inner3 = current.get();
            if (inner3 == sentinel) {
                return;
            }
        } while (!current.compareAndSet(inner3, inner2));

        single.subscribe(inner2);
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            disposeCurrent();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    public final void drain() {
        // Only the caller that moves the counter up from 0 runs the loop; every other call only
        // raises the counter, so the loop passes again.
        if (getAndIncrement() != 0) {
            return;
        }
        Observer2<? super R> observer = this.downstream;
        AtomicReference currentRef = this.current;
        int missed = 1;
        outer:
        while (true) {
            if (cancelled) {
                return;
            }
            // Once upstream is done, a recorded error wins; otherwise completion is sent only when
            // no inner is active.
            if (done) {
                Object active = currentRef.get();
                if ((Throwable) errors.get() != null) {
                    break;
                }
                if (active == null) {
                    observer.onComplete();
                    return;
                }
            }
            SwitchMapInner inner = (SwitchMapInner) currentRef.get();
            if (inner != null) {
                SimpleQueue queue = inner.queue;
                if (queue != null) {
                    boolean innerDone = inner.done;
                    // Set when polling the queue failed.
                    int failed = 0;
                    // A finished inner with an empty queue is cleared from current, which lets the
                    // done check above complete downstream.
                    if (innerDone) {
                        boolean empty = queue.isEmpty();
                        if ((Throwable) errors.get() != null) {
                            break;
                        }
                        if (empty) {
                            currentRef.compareAndSet(inner, null);
                            continue;
                        }
                    }
                    while (true) {
                        if (cancelled) {
                            return;
                        }
                        // A newer inner has replaced this one, so the loop restarts and stale
                        // values are never emitted.
                        if (inner != currentRef.get()) {
                            continue outer;
                        }
                        if ((Throwable) errors.get() != null) {
                            observer.onError(errors.takeError());
                            return;
                        }
                        // done is read before polling: a null from an inner that was already done
                        // means its queue is drained, while a null from a running inner only means
                        // waiting for more.
                        boolean doneBeforePoll = inner.done;
                        Object value;
                        try {
                            value = queue.poll();
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            ExceptionHelper.addThrowable(errors, th);
                            currentRef.compareAndSet(inner, null);
                            disposeCurrent();
                            this.upstream.dispose();
                            done = true;
                            value = null;
                            failed = 1;
                        }
                        if (doneBeforePoll) {
                            if (value == null) {
                                currentRef.compareAndSet(inner, null);
                                continue outer;
                            }
                        } else if (value == null) {
                            if (failed == 0) {
                                break;
                            }
                            continue outer;
                        }
                        observer.onNext((R) value);
                    }
                }
            }
            // Subtracts the work handled so far; for example, with missed 1 and the counter at 3,
            // the result is 2 and the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
        // Reached only through break, when an error is found after upstream finished or after an
        // inner finished.
        observer.onError(errors.takeError());
    }
}
