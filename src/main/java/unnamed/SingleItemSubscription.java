/*
 * Bridges an unbounded upstream to a backpressured downstream, keeping only the latest undelivered
 * item. The AtomicInteger itself counts work in progress. onNext, onError, onComplete and request
 * each call drain, and only the caller that raises the counter from zero runs the loop.
 * onSubscribe has to come first, because it stores upstream and registers this with the
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleItemSubscription<T> extends AtomicInteger implements ResultObserver3, Subscription {
    public final DownstreamSubscriber<? super T> downstream;
    public Subscription upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    /**
     * Outstanding downstream demand, reduced after each pass by the number of items delivered.
     */
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference<T> item = new AtomicReference<>();

    public SingleItemSubscription(DownstreamSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable t) {
        // Written before the volatile done flag, so a drain that reads done as true also sees the
        // error.
        this.error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void onNext(Object t) {
        // only the latest item is kept until it is requested
        item.lazySet((T) t);
        drain();
    }

    @Override
    public final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.cancel();

        // If no drain is running, the slot is cleared here; otherwise the running drain sees
        // cancelled and clears it.
        if (getAndIncrement() == 0) {
            item.lazySet(null);
        }
    }

    public final boolean checkTerminated(boolean d, boolean empty, DownstreamSubscriber<?> s, AtomicReference<T> queue) {
        if (cancelled) {
            queue.lazySet(null);
            return true;
        }

        // Once done, an error is delivered at once and drops any held item, while completion waits
        // for an empty slot, so a last item goes out before onComplete.
        if (d) {
            Throwable e = error;
            if (e != null) {
                queue.lazySet(null);
                s.onError(e);
                return true;
            } else if (empty) {
                s.onComplete();
                return true;
            }
        }

        return false;
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        final DownstreamSubscriber<? super T> a = downstream;
        final AtomicLong state = requested;
        final AtomicReference<T> q = item;

        // Two calls that arrive during a pass raise the counter to 3; subtracting 1 leaves 2,
        // which forces another round, and subtracting 2 then ends the loop.
        int missed = 1;

        do {
            long r = 0L;
            while (r != state.get()) {
                // done is read before the item is taken, so a completion racing in after the take
                // is not mistaken for an empty, finished stream.
                boolean d = done;

                T v = q.getAndSet(null);

                boolean empty = v == null;

                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
                if (empty) {
                    break;
                }

                a.onNext(v);

                r++;
            }

            if (r == state.get()) {
                boolean d = done;
                boolean empty = q.get() == null;

                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
            }

            if (r != 0L) {
                BackpressureHelper.produced(state, r);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
        while (true);
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            // Everything is requested from upstream; the single slot and the requested counter
            // apply backpressure downstream.
            s.request(Long.MAX_VALUE);
        }
    }
}
