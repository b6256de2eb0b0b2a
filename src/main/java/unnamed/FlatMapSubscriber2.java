/*
 * Switches between inner sources. Each upstream item is mapped to a new source, the previous inner
 * subscription is cancelled, and only the latest inner's queued items reach downstream. The
 * inherited AtomicInteger is the work-in-progress counter that lets one thread at a time run
 * drain, which emits all downstream signals. Completion waits until the current inner has finished
 * and been cleared, while an error disposes that inner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber2<T, R> extends AtomicInteger implements ResultObserver3, Subscription {
    public final DownstreamSubscriber<? super R> downstream;
    public final ValueMapper<? super T, ? extends Source<? extends R>> mapper;
    public final int prefetch;
    public final ErrorHolder errors;
    /**
     * Holds the active inner: null when there is none, or the cancelled EMPTY_INNER sentinel once
     * disposed, after which no new inner is installed.
     */
    public final AtomicReference<InnerSubscriber<T, R>> current;
    /**
     * Outstanding downstream demand. Request adds to it, and drain lowers it after each batch
     * unless the value is Long.MAX_VALUE.
     */
    public final AtomicLong requested;
    public final boolean delayErrors;
    public Subscription upstream;
    /**
     * Counts upstream items, and each new inner is tagged with the count at the time it was
     * created.
     */
    public volatile long index;
    public volatile boolean cancelled;
    public volatile boolean done;
    public static final InnerSubscriber<Object, Object> EMPTY_INNER;

    public FlatMapSubscriber2(DownstreamSubscriber<? super R> downstream, ValueMapper<? super T, ? extends Source<? extends R>> mapper, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = false;
        this.errors = new ErrorHolder();
        this.current = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            this.disposeCurrent();
        }

    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            BackpressureHelper.add(this.requested, n);
            // Before the first item arrives, the upstream is asked for an unbounded amount, since
            // demand is enforced against the inner sources. Later requests only run drain.
            if (this.index == 0L) {
                this.upstream.request(Long.MAX_VALUE);
            } else {
                this.drain();
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        // An error that arrives after termination, or that the holder rejects, goes to
        // ErrorPlugins instead of downstream.
        if (!this.done && ExceptionHelper.addThrowable(this.errors, t)) {
            this.disposeCurrent();
            this.done = true;
            this.drain();
        } else {
            ErrorPlugins.onError(t);
        }

    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.drain();
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            long i = this.index + 1L;
            this.index = i;
            // Cancels the previous inner source before switching to the new one.
            InnerSubscriber previous = this.current.get();
            if (previous != null) {
                SubscriptionHelper.cancel(previous);
            }

            Object publisher;
            // If the mapper fails or returns null, upstream is cancelled and the stream ends
            // through onError.
            try {
                publisher = this.mapper.apply((T) t);
                NullChecks.requireNonNull(publisher, "The publisher returned is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.upstream.cancel();
                this.onError(e);
                return;
            }

            InnerSubscriber s = new InnerSubscriber(this, i, this.prefetch);

            InnerSubscriber inner;
            // Retries when current changed between the get and the set, and gives up once the
            // sentinel is installed, so nothing subscribes after cancel or error.
            do {
                inner = this.current.get();
                if (inner == EMPTY_INNER) {
                    return;
                }
            } while (!this.current.compareAndSet(inner, s));

            ((Source) publisher).subscribe(s);
        }

    }

    public final void disposeCurrent() {
        InnerSubscriber inner = this.current.get();
        InnerSubscriber empty = EMPTY_INNER;
        // getAndSet ensures that only one caller receives the previous inner and cancels it, even
        // when several callers race here.
        if (inner != empty) {
            inner = this.current.getAndSet(empty);
            if (inner != empty && inner != null) {
                SubscriptionHelper.cancel(inner);
            }
        }

    }

    // Emits queued items of the current inner subscriber up to the requested amount.
    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Other callers only
        // increment it, so the running loop makes another pass.
        if (this.getAndIncrement() != 0) {
            return;
        }

        DownstreamSubscriber<? super R> actual = this.downstream;
        int missing = 1;
        mainLoop:
        while (!this.cancelled) {
            if (this.done) {
                if ((Throwable) this.errors.get() != null) {
                    this.disposeCurrent();
                    actual.onError(this.errors.takeError());
                    return;
                }

                // Completion is signalled only after the last inner has been cleared to null.
                if (this.current.get() == null) {
                    actual.onComplete();
                    return;
                }
            }

            InnerSubscriber inner = this.current.get();
            SimpleQueue queue = inner != null ? inner.queue : null;
            if (queue != null) {
                if (inner.done) {
                    if ((Throwable) this.errors.get() != null) {
                        this.disposeCurrent();
                        actual.onError(this.errors.takeError());
                        return;
                    }

                    // A finished inner with an empty queue is cleared, and the loop restarts so
                    // that the completion check above can run.
                    if (queue.isEmpty()) {
                        this.current.compareAndSet(inner, null);
                        continue;
                    }
                }

                // Each pass emits at most r items. With r = 3 and five items queued, three go out,
                // requested drops by 3 (unless it is unbounded) and the inner is asked for 3 more.
                long r = this.requested.get();
                long emitted = 0L;
                while (true) {
                    boolean retry;
                    if (emitted != r) {
                        if (this.cancelled) {
                            return;
                        }

                        boolean d = inner.done;
                        Object v;
                        try {
                            v = queue.poll();
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            SubscriptionHelper.cancel(inner);
                            ExceptionHelper.addThrowable(this.errors, e);
                            v = null;
                            d = true;
                        }

                        // Once current has moved on, this inner is outdated, so its polled item is
                        // not emitted and the outer loop restarts with the new inner.
                        if (inner == this.current.get()) {
                            if (d) {
                                if ((Throwable) this.errors.get() != null) {
                                    actual.onError(this.errors.takeError());
                                    return;
                                }

                                if (v != null) {
                                    actual.onNext((R) v);
                                    emitted++;
                                    continue;
                                }

                                this.current.compareAndSet(inner, null);
                                retry = true;
                            } else {
                                if (v != null) {
                                    actual.onNext((R) v);
                                    emitted++;
                                    continue;
                                }

                                retry = false;
                            }
                        } else {
                            retry = true;
                        }
                    } else {
                        retry = false;
                    }

                    if (emitted != 0L && !this.cancelled) {
                        if (r != Long.MAX_VALUE) {
                            this.requested.addAndGet(-emitted);
                        }

                        // Replenishes the inner by the emitted count, except when its fusionMode
                        // is 1.
                        if (inner.fusionMode != 1) {
                            ((Subscription) inner.get()).request(emitted);
                        }
                    }

                    if (!retry) {
                        break;
                    }

                    continue mainLoop;
                }
            }

            // Subtracts the signals this pass has handled, and a nonzero result means more arrived
            // meanwhile, so the loop runs again.
            missing = this.addAndGet(-missing);
            if (missing == 0) {
                return;
            }
        }

        // Reached only after cancel, and drops the reference to the last inner.
        this.current.lazySet(null);
    }

    static {
        // The sentinel is created with no parent and cancelled once, when the class loads.
        EMPTY_INNER = new InnerSubscriber<>(null, -1L, 1);
        SubscriptionHelper.cancel(EMPTY_INNER);
    }
}
