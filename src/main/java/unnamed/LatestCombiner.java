package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The coordinator of a combine-latest with backpressure: each BufferSubscriber keeps its source's
 * latest value in latest; once every source has one, each new value queues its subscriber with a
 * copy of all the latest values, and the drain hands the combiner's result for each to the
 * downstream as it requests them. It completes once every source has completed, or at once when a
 * source completes without a value; the first error cancels every source. The inherited integer
 * counts drain requests; only the call that raises it from zero drains.
 */
public final class LatestCombiner<T, R> extends AtomicInteger implements Subscription {
    public final DownstreamSubscriber<? super R> downstream;
    public final Function4<? super Object[], ? extends R> combiner;
    public final BufferSubscriber<T>[] subscribers;
    public final LinkedArrayQueue<Object> queue;
    public final Object[] latest;
    public final boolean delayErrors;
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicLong requested = new AtomicLong();
    public int active;
    public int completed;
    public volatile boolean cancelled;
    public volatile boolean done;

    @SuppressWarnings("unchecked")
    public LatestCombiner(DownstreamSubscriber<? super R> downstream, Function4<? super Object[], ? extends R> combiner,
            int count, int bufferSize, boolean delayErrors) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.subscribers = new BufferSubscriber[count];
        for (int i = 0; i < count; i++) {
            subscribers[i] = new BufferSubscriber<>(this, i, bufferSize);
        }
        this.latest = new Object[count];
        this.queue = new LinkedArrayQueue<>(bufferSize);
        this.delayErrors = delayErrors;
    }

    public final void subscribe(Source<? extends T>[] sources, int count) {
        for (int i = 0; i < count && !done && !cancelled; i++) {
            sources[i].subscribe(subscribers[i]);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
        cancelAll();
        drain();
    }

    public final void cancelAll() {
        for (BufferSubscriber<T> inner : subscribers) {
            SubscriptionHelper.cancel(inner);
        }
    }

    @SuppressWarnings("unchecked")
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            long r = requested.get();
            long emitted = 0L;
            while (emitted != r) {
                boolean d = done;
                Object subscriber = queue.poll();
                boolean empty = subscriber == null;
                if (checkTerminated(d, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                Object[] values = (Object[]) queue.poll();
                R result;
                try {
                    result = Checks2.requireNonNull(combiner.apply(values), "The combiner returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    cancelAll();
                    ExceptionHelper.addThrowable(errors, ex);
                    downstream.onError(errors.takeError());
                    return;
                }
                downstream.onNext(result);
                ((BufferSubscriber<T>) subscriber).replenish();
                emitted++;
            }
            if (emitted == r && checkTerminated(done, queue.isEmpty())) {
                return;
            }
            if (emitted != 0L && r != Long.MAX_VALUE) {
                requested.addAndGet(-emitted);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    private boolean checkTerminated(boolean d, boolean empty) {
        if (cancelled) {
            cancelAll();
            queue.clear();
            return true;
        }
        if (d) {
            Throwable e = errors.takeError();
            if (e != null && e != ExceptionHelper.TERMINATED) {
                cancelAll();
                queue.clear();
                downstream.onError(e);
                return true;
            }
            if (empty) {
                cancelAll();
                downstream.onComplete();
                return true;
            }
        }
        return false;
    }
}
