/*
 * A base stream with backpressure. fromIterable makes a source, and filter, distinct, map,
 * subscribeOn and observeOn each wrap it in a new Collections2. Subscribing reaches the outermost
 * stage's subscribeActual, which subscribes to its upstream in turn. Every subscribe goes through
 * the ResultObserver3 overload, which turns any failure other than a NullPointerException into a
 * reported error. The two nested subscribers handle thread hops: one queues signals and drains
 * them on a worker, the other holds requests until the upstream subscription arrives on the
 * scheduler's thread.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the project's streams with backpressure: a subscriber gets items as it requests them
 * through its Subscription. Each subclass delivers its items in subscribeActual.
 */
public abstract class Collections2<T> implements Source<T> {

    /**
     * Read once at class load from the system property rx2.buffer-size, default 128; Math.max
     * keeps it at least 1, so a property of 0 or -5 gives 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public static <T> Collections2<T> fromIterable(Iterable<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        return new IterableSource<>(source);
    }

    public abstract void subscribeActual(DownstreamSubscriber<? super T> subscriber);

    /** The items that pass the predicate; a dropped item is asked for again, so requests are still met. */
    public final Collections2<T> filter(Filter2<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new FilterObservable<>(this, predicate);
    }

    /** Each item once: an item equal to one already handed on is dropped and asked for again. */
    public final Collections2<T> distinct() {
        final Collections2<T> source = this;
        return new Collections2<T>() {
            @Override
            public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
                java.util.Set<T> seen = new java.util.HashSet<>();
                // A new set for each subscription, so each subscriber sees every distinct item.
                // seen::add returns true only for the first equal item, which makes it the
                // predicate. The set only grows.
                new FilterObservable<>(source, seen::add).subscribeActual(subscriber);
            }
        };
    }

    /** Each item mapped by the mapper, as it is requested. */
    public final <R> Collections2<R> map(Function4<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlowableOperator<T, R>(this) {
            @Override
            public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
                // Uses subscribe rather than subscribeActual, so the upstream also gets the
                // wrapping and error handling of subscribe.
                source.subscribe(new MapOperator<T, R>(subscriber, mapper));
            }
        };
    }

    /**
     * A subscriber that is not a ResultObserver3 is wrapped in a StrictSubscriber, which holds it
     * to the protocol (one onSubscribe, positive requests).
     */
    @SuppressWarnings("unchecked")
    public final void subscribe(DownstreamSubscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        if (subscriber instanceof ResultObserver3) {
            subscribe((ResultObserver3<? super T>) subscriber);
        } else {
            subscribe((ResultObserver3<? super T>) new StrictSubscriber<T>(subscriber));
        }
    }

    public final void subscribe(ResultObserver3<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Subscribes to this source on the scheduler; requests made before that subscription reach it
     * once it is there, and cancelling also cancels a subscription still pending.
     */
    public final Collections2<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        final Collections2<T> source = this;
        return new Collections2<T>() {
            @Override
            public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
                SubscribeOnSubscriber<T> parent = new SubscribeOnSubscriber<>(subscriber, source);
                // onSubscribe comes before scheduling, so the subscriber can request or cancel at
                // once.
                subscriber.onSubscribe(parent);
                // The scheduled task is kept in parent.task, which cancel disposes.
                DisposableHelper.replace(parent.task, scheduler.scheduleDirect(parent));
            }
        };
    }

    /**
     * Hands this source's items, its error and its completion to the subscriber on a worker of the
     * scheduler, in order; requests and cancellation go straight to this source.
     */
    public final Collections2<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        final Collections2<T> source = this;
        return new Collections2<T>() {
            @Override
            public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
                // One worker per subscription, so all of its signals run on that worker in order.
                source.subscribe(new ObserveOnSubscriber<>(subscriber, scheduler.createWorker()));
            }
        };
    }

    /**
     * The AtomicInteger counts signals offered but not yet drained. Only the offer that raises it
     * from 0 schedules run, so at most one drain is active.
     */
    static final class ObserveOnSubscriber<T> extends java.util.concurrent.atomic.AtomicInteger
            implements ResultObserver3<T>, Subscription, Runnable {
        final DownstreamSubscriber<? super T> downstream;
        final Subscriber worker;
        /**
         * Holds items as themselves, an error wrapped in a one-element Throwable[], and completion
         * as this object, so all three share one queue and keep their order.
         */
        final java.util.Queue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        Subscription upstream;
        volatile boolean cancelled;

        ObserveOnSubscriber(DownstreamSubscriber<? super T> downstream, Subscriber worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Subscription s) {
            upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            offer(new Throwable[] {t});
        }

        @Override
        public void onComplete() {
            offer(this);
        }

        void offer(Object signal) {
            queue.offer(signal);
            // Three onNext calls in a row: the first sees 0 and schedules run, the other two only
            // raise the count, and that same run picks up their items.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // The count at 3, all three polled in one pass: addAndGet(-1) gives 2, so a second
            // pass finds the queue empty, and addAndGet(-2) gives 0, ending the run.
            int missed = 1;
            do {
                Object signal;
                while (!cancelled && (signal = queue.poll()) != null) {
                    if (signal == this) {
                        // The worker is released before the downstream gets its terminal signal.
                        worker.dispose();
                        downstream.onComplete();
                    } else if (signal instanceof Throwable[]) {
                        worker.dispose();
                        downstream.onError(((Throwable[]) signal)[0]);
                    } else {
                        downstream.onNext((T) signal);
                    }
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        @Override
        public void request(long n) {
            // Requests bypass the queue and go straight upstream.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // cancelled is set first, so a drain in progress stops at its next check. Clearing the
            // queue drops undelivered signals.
            cancelled = true;
            upstream.cancel();
            worker.dispose();
            queue.clear();
        }
    }

    /**
     * The reference holds the upstream Subscription once it arrives on the scheduler's thread;
     * requested keeps the demand made before then.
     */
    static final class SubscribeOnSubscriber<T> extends AtomicReference<Subscription>
            implements ResultObserver3<T>, Subscription, Runnable {
        final DownstreamSubscriber<? super T> downstream;
        final Collections2<T> source;
        final AtomicLong requested = new AtomicLong();
        final SequentialDisposable task = new SequentialDisposable();

        SubscribeOnSubscriber(DownstreamSubscriber<? super T> downstream, Collections2<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            // Runs on the scheduler, so the upstream's subscribeActual runs on that thread.
            source.subscribe(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(this, requested, n);
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this);
            task.dispose();
        }
    }
}
