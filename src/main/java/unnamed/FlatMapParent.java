/*
 * Merges mapped sources under a shared demand counter. onNext maps each upstream item: a Callable
 * source's value goes straight into the shared scalar queue, any other source gets a FlatMapInner
 * added to the copy-on-write inners array. Every signal ends in drain, and the single running
 * drainLoop hands items to the downstream against requested. It takes items first from the scalar
 * queue, then from each inner, and asks the upstream for one new item per consumed slot. The state
 * shared across threads is requested, inners, errors, queue and the done and cancelled flags.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of a flat-map with backpressure: each upstream item is mapped to a source whose
 * items a FlatMapInner queues; the items of all of them reach the downstream as it requests them.
 * At most maxConcurrency sources run at a time. The first error cancels the upstream and every
 * inner source. The inherited integer counts drain requests; only the call that raises it from
 * zero drains.
 */
public final class FlatMapParent<T, U> extends AtomicInteger implements ResultObserver3<T>, Subscription {
    /**
     * Both sentinels are empty arrays told apart only by identity; once inners holds CANCELLED, no
     * inner can be added.
     */
    public static final FlatMapInner<?, ?>[] EMPTY = new FlatMapInner<?, ?>[0];
    public static final FlatMapInner<?, ?>[] CANCELLED = new FlatMapInner<?, ?>[0];

    public final DownstreamSubscriber<? super U> downstream;
    public final Function3<? super T, ? extends Source<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;
    public final ErrorHolder errors = new ErrorHolder();
    /**
     * Never changed in place: each add or remove swaps in a fresh copy by compareAndSet.
     */
    public final AtomicReference<FlatMapInner[]> inners = new AtomicReference<>((FlatMapInner[]) EMPTY);
    /**
     * Outstanding downstream demand; at Long.MAX_VALUE it counts as unbounded and drainLoop never
     * lowers it.
     */
    public final AtomicLong requested = new AtomicLong();
    /** Items of sources that had their value at once, which need no inner subscriber. */
    public volatile SimpleQueue<U> queue;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Subscription upstream;
    public long uniqueId;

    public FlatMapParent(DownstreamSubscriber<? super U> downstream, Function3<? super T, ? extends Source<? extends U>> mapper,
            int maxConcurrency, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        // With errors never delayed, the first recorded error ends the whole stream.
        this.delayErrors = false;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            if (!cancelled) {
                // Each upstream item takes one concurrency slot: with maxConcurrency 4 the first
                // request is 4, and every slot freed later asks for one more item.
                s.request(maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : maxConcurrency);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        Source<? extends U> p;
        try {
            p = Checks2.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The upstream is cancelled here because it is still running when the mapper fails.
            upstream.cancel();
            onError(e);
            return;
        }
        if (p instanceof Callable) {
            U u;
            try {
                u = ((Callable<U>) p).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The error is only recorded; the drain that follows finds it in checkTerminate
                // and sends it downstream.
                ExceptionHelper.addThrowable(errors, e);
                drain();
                return;
            }
            if (u != null) {
                emitScalar(u);
            } else if (maxConcurrency != Integer.MAX_VALUE && !cancelled) {
                upstream.request(1);
            }
            return;
        }
        FlatMapInner<T, U> inner = new FlatMapInner<>(this, uniqueId++);
        // addInner fails only after cancellation, and then the source is never subscribed.
        if (addInner(inner)) {
            p.subscribe(inner);
        }
    }

    private boolean addInner(FlatMapInner<T, U> inner) {
        while (true) {
            FlatMapInner[] a = inners.get();
            if (a == CANCELLED) {
                // An inner arriving after cancel is disposed at once so that it holds nothing.
                inner.dispose();
                return false;
            }
            FlatMapInner[] b = new FlatMapInner[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (inners.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    private void removeInner(FlatMapInner<T, U> inner) {
        while (true) {
            FlatMapInner[] a = inners.get();
            // An inner that is not found, already removed or gone with the CANCELLED swap, leaves
            // the array as it is.
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            // Copies around index j: removing B from [A, B, C] copies A, then C into slot 1,
            // giving [A, C].
            FlatMapInner[] b = new FlatMapInner[a.length - 1];
            System.arraycopy(a, 0, b, 0, j);
            System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            if (inners.compareAndSet(a, b)) {
                return;
            }
        }
    }

    private void emitScalar(U value) {
        SimpleQueue<U> q = queue;
        if (q == null) {
            // Made only on the first ready value, sized by bufferSize.
            q = new SpscLinkedArrayQueue<>(bufferSize);
            queue = q;
        }
        if (!q.offer(value)) {
            onError(new MissingBackpressureException("Scalar queue full?!"));
            return;
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // A signal after termination goes to the global handler, because the downstream may
        // already have ended.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        // addThrowable fails once the holder is terminated, and then the error also goes to the
        // global handler.
        if (ExceptionHelper.addThrowable(errors, t)) {
            done = true;
            handleInnerError();
            drain();
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    /** After an error that is not delayed, the upstream and every inner source are cancelled. */
    public final void handleInnerError() {
        if (!delayErrors) {
            upstream.cancel();
            disposeAll();
        }
    }

    private void disposeAll() {
        // getAndSet makes disposal happen once; a later call gets CANCELLED back and skips the
        // loop.
        FlatMapInner[] a = inners.getAndSet((FlatMapInner[]) CANCELLED);
        if (a != CANCELLED) {
            for (FlatMapInner inner : a) {
                inner.dispose();
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Demand is added with a cap at Long.MAX_VALUE, so large requests cannot overflow into
            // negative values.
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            disposeAll();
            // Raising the counter from zero claims the drain, so the scalar queue is cleared here
            // without racing a drainLoop; the counter never returns to zero, so later drain calls
            // do nothing.
            if (getAndIncrement() == 0) {
                SimpleQueue<U> q = queue;
                if (q != null) {
                    q.clear();
                }
            }
        }
    }

    public final void drain() {
        // Only the call that raises the counter from zero runs the loop; the other calls just add
        // to it, so the running loop does one more pass.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    /**
     * Hands the queued items on while the downstream has requests left: first the ready values, then
     * each inner source's queue; a finished inner source leaves and makes room for another.
     */
    public final void drainLoop() {
        // missed counts the drain calls this pass answers; it is subtracted at the end of each
        // pass.
        int missed = 1;
        while (true) {
            if (checkTerminate()) {
                return;
            }
            long r = requested.get();
            long emitted = 0L;
            SimpleQueue<U> sq = queue;
            if (sq != null) {
                while (emitted != r) {
                    U u = pollQuietly(sq);
                    if (checkTerminate()) {
                        return;
                    }
                    if (u == null) {
                        break;
                    }
                    downstream.onNext(u);
                    emitted++;
                }
            }
            // A ready value used one upstream request, so each one emitted, and each finished
            // inner, frees a slot.
            int replenish = (int) emitted;
            FlatMapInner<T, U>[] inner = inners.get();
            // The loop works over a snapshot; an inner added during the pass is served on the next
            // one.
            for (FlatMapInner<T, U> is : inner) {
                if (checkTerminate()) {
                    return;
                }
                long taken = 0L;
                SimpleQueue<U> q = is.queue;
                if (q != null) {
                    while (emitted != r) {
                        U u = pollQuietly(q);
                        if (u == null) {
                            break;
                        }
                        downstream.onNext(u);
                        if (checkTerminate()) {
                            return;
                        }
                        emitted++;
                        taken++;
                    }
                }
                if (taken != 0L) {
                    // Items taken from an inner are requested again from its source to refill its
                    // queue.
                    is.requestMore(taken);
                }
                // An inner is dropped only once it is done and its queue is empty, so no queued
                // item is lost.
                if (is.done) {
                    SimpleQueue<U> q2 = is.queue;
                    if (q2 == null || q2.isEmpty()) {
                        removeInner(is);
                        replenish++;
                    }
                }
            }
            if (emitted != 0L && r != Long.MAX_VALUE) {
                requested.addAndGet(-emitted);
            }
            boolean d = done;
            SimpleQueue<U> q = queue;
            // Completion needs all three: the upstream done, no ready values left and no inner
            // left.
            if (d && (q == null || q.isEmpty()) && inners.get().length == 0) {
                Throwable ex = errors.takeError();
                // TERMINATED marks an error already taken and sent, so nothing more goes
                // downstream.
                if (ex != ExceptionHelper.TERMINATED) {
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
                return;
            }
            // Example: 2 ready values emitted and 1 inner finished, so the upstream gets
            // request(3).
            if (replenish != 0 && !cancelled && maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(replenish);
            }
            // A non-zero result means drain was called during this pass, so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    private U pollQuietly(SimpleQueue<U> q) {
        try {
            return q.poll();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ExceptionHelper.addThrowable(errors, e);
            return null;
        }
    }

    private boolean checkTerminate() {
        if (cancelled) {
            SimpleQueue<U> q = queue;
            if (q != null) {
                q.clear();
            }
            return true;
        }
        // Any recorded error clears the ready values and is taken once, so it reaches the
        // downstream only one time.
        if (!delayErrors && errors.get() != null) {
            SimpleQueue<U> q = queue;
            if (q != null) {
                q.clear();
            }
            Throwable ex = errors.takeError();
            if (ex != ExceptionHelper.TERMINATED) {
                downstream.onError(ex);
            }
            return true;
        }
        return false;
    }
}
