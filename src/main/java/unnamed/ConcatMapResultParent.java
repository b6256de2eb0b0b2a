/*
 * Upstream signals only store into the queue, errors or done and then call drain, which does all
 * delivery and all inner subscriptions on one thread at a time. Cancellation is checked first on
 * each pass, and a recorded error second, so an error beats any queued or parked item.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observer of a concat-map to sources of at most one item: each upstream item is mapped to such
 * a source in turn, the next only after the one before has ended, and each source's item, if it has
 * one, goes on in that order. The first error ends it at once. The inherited integer counts drain
 * requests; only the call that raises it from zero drains. state: 0 no source running, 1 a source
 * running, 2 its item parked in item.
 */
public final class ConcatMapResultParent<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
    public final Observer2<? super R> downstream;
    public final Function4<? super T, ? extends sym<? extends R>> mapper;
    public final ErrorHolder errors = new ErrorHolder();
    public final ResultObserver4<R> inner = new ResultObserver4<>(this);
    public final Queue<T> queue = new ConcurrentLinkedQueue<>();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public R item;
    public volatile int state;

    public ConcatMapResultParent(Observer2<? super R> downstream, Function4<? super T, ? extends sym<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        this.queue.offer(t);
        drain();
    }

    @Override
    public final void onError(Throwable e) {
        // Disposing inner stops the running source, so the error is not held back until that
        // source ends. If addThrowable refuses the error, it goes to ErrorPlugins instead of
        // downstream.
        if (ExceptionHelper.addThrowable(this.errors, e)) {
            DisposableHelper.dispose(this.inner);
            this.done = true;
            drain();
        } else {
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        DisposableHelper.dispose(this.inner);
        // If no drain is running, this call clears the queue and item itself. Otherwise the
        // running drain sees cancelled and clears them.
        if (getAndIncrement() == 0) {
            this.queue.clear();
            this.item = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        // Example: two drain calls arrive while one runs, so the counter reaches 3. Subtracting 1
        // leaves 2 and forces another pass, and subtracting 2 then leaves 0 and exits.
        int missed = 1;
        while (true) {
            while (true) {
                if (this.cancelled) {
                    this.queue.clear();
                    this.item = null;
                    break;
                }
                if (this.errors.get() != null) {
                    this.queue.clear();
                    this.item = null;
                    // takeError swaps in TERMINATED, so an error is handed on at most once; a
                    // TERMINATED result means it was already handed on.
                    Throwable ex = this.errors.takeError();
                    if (ex != ExceptionHelper.TERMINATED) {
                        this.downstream.onError(ex);
                    }
                    return;
                }
                int s = this.state;
                if (s == 0) {
                    // done is read before polling: an item offered before done was set is then
                    // still found by this poll, so completion never skips it.
                    boolean d = this.done;
                    T t = this.queue.poll();
                    if (t == null) {
                        if (d) {
                            this.downstream.onComplete();
                            return;
                        }
                        break;
                    }
                    sym<? extends R> source;
                    try {
                        // A mapper failure also stops upstream and drops queued items. The
                        // continue sends the loop back to the error check, which reports the
                        // failure.
                        source = Checks2.requireNonNull(this.mapper.apply(t), "The mapper returned a null MaybeSource");
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        this.upstream.dispose();
                        this.queue.clear();
                        ExceptionHelper.addThrowable(this.errors, ex);
                        continue;
                    }
                    // The state is raised before subscribing because the source may signal during
                    // subscribe.
                    this.state = 1;
                    source.subscribe(this.inner);
                    break;
                } else if (s == 2) {
                    R r = this.item;
                    this.item = null;
                    this.downstream.onNext(r);
                    this.state = 0;
                } else {
                    // State 1 means a source is still running, so this pass stops without taking
                    // another item.
                    break;
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
