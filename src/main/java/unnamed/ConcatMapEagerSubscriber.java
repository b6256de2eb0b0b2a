/*
 * Subscribes to inner sources as upstream items arrive, up to maxConcurrency at a time, and relays
 * their values downstream strictly in arrival order. Only the current inner's buffered values are
 * emitted, while later inners buffer theirs. Each upstream item is cast to a Single and subscribed
 * through a PrefetchSubscriber2 held in innerQueue. The AtomicInteger value counts pending drain
 * requests, so one thread drains at a time and calls arriving meanwhile make it loop again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapEagerSubscriber<T, R> extends AtomicInteger implements Observer2, Disposable
{
    public final Observer2<? super R> downstream;
    public final int maxConcurrency;
    public final int prefetch;
    public final ErrorHolder errors;
    public final ArrayDeque<PrefetchSubscriber2<R>> innerQueue;
    /**
     * sourceMode 0 means values arrive through onNext and are queued here; 1 and 2 mean the
     * upstream itself serves as the queue.
     */
    public int sourceMode;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Disposable upstream;
    public SimpleQueue<T> queue;
    public PrefetchSubscriber2<R> current;
    /**
     * produced holds the number of inners subscribed but not yet finished, and it caps new
     * subscriptions at maxConcurrency.
     */
    public int produced;
    public final int errorMode;
    
    public final void drain() {
        // A nonzero counter means a drain is already running; the increment asks that drain to
        // loop once more.
        if (this.getAndIncrement() != 0) {
            return;
        }
        final SimpleQueue<T> queue = this.queue;
        final ArrayDeque<PrefetchSubscriber2<R>> innerQueue = this.innerQueue;
        final Observer2<? super R> downstream = this.downstream;
        final int errorMode = this.errorMode;
        // missed is the number of requests this pass answers. Subtracting it at the end gives zero
        // only if no request came in meanwhile.
        int missed = 1;
        outer:
        while (true) {
            int active = this.produced;
            int mode;
            // subscribe to new inner sources while below the concurrency limit
            while (true) {
                // Example: with maxConcurrency 2 and three queued sources, two are subscribed and
                // the loop stops. The third waits until an inner finishes and produced drops to 1.
                if (active == this.maxConcurrency) {
                    mode = errorMode;
                    break;
                }
                if (this.cancelled) {
                    queue.clear();
                    this.clearInners();
                    return;
                }
                if (errorMode == 1) {
                    if (this.errors.get() != null) {
                        queue.clear();
                        this.clearInners();
                        downstream.onError(this.errors.takeError());
                        return;
                    }
                    mode = 1;
                }
                else {
                    mode = errorMode;
                }
                Single source;
                try {
                    final T item = queue.poll();
                    if (item == null) {
                        break;
                    }
                    source = (Single)item;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    this.upstream.dispose();
                    queue.clear();
                    this.clearInners();
                    ExceptionHelper.addThrowable(this.errors, t);
                    downstream.onError(this.errors.takeError());
                    return;
                }
                final PrefetchSubscriber2<R> inner = new PrefetchSubscriber2<>(this, this.prefetch);
                // The inner is queued before subscribing, so the order in innerQueue matches the
                // order of the upstream items.
                innerQueue.offer(inner);
                source.subscribe(inner);
                active++;
            }
            this.produced = active;
            if (this.cancelled) {
                queue.clear();
                this.clearInners();
                return;
            }
            if (mode == 1) {
                if (this.errors.get() != null) {
                    queue.clear();
                    this.clearInners();
                    downstream.onError(this.errors.takeError());
                    return;
                }
                mode = 1;
            }
            PrefetchSubscriber2<R> current = this.current;
            if (current == null) {
                // In mode 2, a stored error is reported only here, between inners, after the
                // previous inner's values have all been emitted.
                if (mode == 2 && this.errors.get() != null) {
                    queue.clear();
                    this.clearInners();
                    downstream.onError(this.errors.takeError());
                    return;
                }
                final boolean done = this.done;
                current = innerQueue.poll();
                // With upstream done and no inner left, the stream ends: with the stored error if
                // there is one, otherwise with onComplete.
                if (done) {
                    if (current == null) {
                        if (this.errors.get() != null) {
                            queue.clear();
                            this.clearInners();
                            downstream.onError(this.errors.takeError());
                            return;
                        }
                        downstream.onComplete();
                        return;
                    }
                    this.current = current;
                }
                else if (current != null) {
                    this.current = current;
                }
            }
            // emit the buffered values of the current inner source in order
            if (current != null) {
                final SimpleQueue innerItems = current.queue;
                while (true) {
                    if (this.cancelled) {
                        queue.clear();
                        this.clearInners();
                        return;
                    }
                    // innerDone is read before polling, so an empty poll after a done inner means
                    // its values are exhausted rather than still on the way.
                    final boolean innerDone = current.done;
                    if (mode == 1 && this.errors.get() != null) {
                        queue.clear();
                        this.clearInners();
                        downstream.onError(this.errors.takeError());
                        return;
                    }
                    Object value;
                    try {
                        value = innerItems.poll();
                    }
                    catch (Throwable t) {
                        // A failing inner queue records the error and drops that inner; the outer
                        // pass then takes the next inner or reports the error.
                        Exceptions.throwIfFatal(t);
                        ExceptionHelper.addThrowable(this.errors, t);
                        this.current = null;
                        this.produced--;
                        continue outer;
                    }
                    if (innerDone) {
                        if (value == null) {
                            // A finished inner frees a concurrency slot, and continuing outer lets
                            // the next queued source be subscribed at once.
                            this.current = null;
                            this.produced--;
                            continue outer;
                        }
                    }
                    else if (value == null) {
                        // An empty but unfinished inner ends emission for this pass until another
                        // drain call.
                        break;
                    }
                    downstream.onNext((R)value);
                }
            }
            missed = this.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
    
    /**
     * Disposes the current inner and every queued one; current itself stays set.
     */
    public final void clearInners() {
        final PrefetchSubscriber2<R> current = this.current;
        if (current != null) {
            DisposableHelper.dispose(current);
        }
        while (true) {
            final PrefetchSubscriber2<R> prefetchSubscriber2 = this.innerQueue.poll();
            if (prefetchSubscriber2 == null) {
                break;
            }
            DisposableHelper.dispose(prefetchSubscriber2);
        }
    }
    
    @Override
    public final void onSubscribe(final Disposable upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof DisposableValue) {
                final DisposableValue<Object> disposableValue = (DisposableValue<Object>)upstream;
                // A result of 1 hands over a queue that already holds every item, so done is set
                // and the drain runs at once. With 2, the upstream's queue fills later and onNext
                // calls only trigger draining.
                final int resolveIndex = disposableValue.resolveIndex(3);
                if (resolveIndex == 1) {
                    this.sourceMode = 1;
                    this.queue = (SimpleQueue<T>)disposableValue;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }
                if (resolveIndex == 2) {
                    this.sourceMode = 2;
                    this.queue = (SimpleQueue<T>)disposableValue;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without either result, onNext values are buffered here, with prefetch as the queue's
            // size argument.
            this.queue = new SpscLinkedArrayQueue<T>(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
    
    @Override
    public final void onNext(final Object o) {
        if (this.sourceMode == 0) {
            this.queue.offer((T)o);
        }
        this.drain();
    }
    
    @Override
    public final void onError(final Throwable t) {
        // An error that the holder does not accept goes to ErrorPlugins.onError instead of
        // downstream.
        if (ExceptionHelper.addThrowable(this.errors, t)) {
            this.done = true;
            this.drain();
            return;
        }
        ErrorPlugins.onError(t);
    }
    
    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }
    
    @Override
    public final void dispose() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.dispose();
        // If no drain is running, this thread clears the buffers and repeats for any request that
        // arrives meanwhile. If a drain is running, it sees cancelled and clears them itself. A
        // drain that exits on cancellation leaves the counter above zero, so no later call runs
        // the loop again.
        if (this.getAndIncrement() == 0) {
            do {
                this.queue.clear();
                this.clearInners();
            } while (this.decrementAndGet() != 0);
        }
    }
    
    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
    
    public ConcatMapEagerSubscriber(final Observer2<? super R> downstream, final int maxConcurrency, final int prefetch) {
        this.downstream = downstream;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        // errorMode is fixed at 2, so the checks for mode 1, which report errors as soon as they
        // are seen, are not the ones that apply.
        this.errorMode = 2;
        this.errors = new ErrorHolder();
        this.innerQueue = new ArrayDeque<PrefetchSubscriber2<R>>();
    }
}
