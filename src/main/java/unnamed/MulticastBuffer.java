/*
 * Shares one upstream among many subscribers. Every item and terminal signal is added to a bounded
 * ReplayQueue under a rising index, and after each add the queue is drained to each current
 * subscriber. The upstream Subscription is the value of this AtomicReference and is set once in
 * onSubscribe. drain turns subscriber demand into upstream requests, with wip making sure only one
 * thread runs it at a time. Subscribers live in a copy-on-write array, which is swapped for
 * TERMINATED on termination or cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Replays events to subscribers.
 *
 * @param <T> the value type
 */
public final class MulticastBuffer<T> extends AtomicReference<Subscription>
        implements ResultObserver3, tgn {

    public final ReplayQueue queue;

    /**
     * Replaced as a whole and never changed in place; EMPTY_SUBSCRIBERS and TERMINATED are both
     * empty arrays, told apart only by identity.
     */
    public final AtomicReference<EmitterSubscription<T>[]> subscribers;

    public final AtomicInteger wip;

    public final AtomicBoolean cancelled;

    /**
     * The highest demand seen across subscribers, already either requested upstream or held in
     * emitted.
     */
    public long requested;
    /**
     * Demand owed to the upstream but not yet requested, capped at Long.MAX_VALUE.
     */
    public long emitted;
    public static final EmitterSubscription[] EMPTY_SUBSCRIBERS = new EmitterSubscription[0];
    public static final EmitterSubscription[] TERMINATED = new EmitterSubscription[0];

    public boolean done;

    public MulticastBuffer(ReplayQueue queue) {
        this.queue = queue;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<EmitterSubscription<T>[]>(EMPTY_SUBSCRIBERS);
        this.cancelled = new AtomicBoolean();
    }

    public final void drain() {
        // Only the caller that raises wip from 0 runs the loop; any other caller just raises the
        // count so the loop runs again.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        for (; ; ) {

            if (g()) {
                return;
            }

            EmitterSubscription<T>[] b = subscribers.get();
            long r = this.requested;
            long maxRequested = r;

            for (EmitterSubscription<T> rs : b) {
                long u = rs.requested.get();
                if (u > maxRequested) {
                    maxRequested = u;
                }
            }

            long e = this.emitted;
            Subscription upstream = get();
            // d is demand beyond what is already accounted for. Example: requested is 0 and two
            // subscribers ask for 5 and 3, so maxRequested is 5 and d is 5. With no upstream yet,
            // emitted becomes 5, and that amount is requested later when onSubscribe calls drain.
            long d = maxRequested - r;
            if (d != 0) {
                this.requested = maxRequested;
                if (upstream != null) {
                    if (e != 0) {
                        this.emitted = 0L;
                        upstream.request(e + d);
                    } else {
                        upstream.request(d);
                    }
                } else {
                    e += d;
                    // A sum that overflows turns negative, so it is clamped to Long.MAX_VALUE.
                    if (e < 0) {
                        e = Long.MAX_VALUE;
                    }
                    this.emitted = e;
                }
            } else if (e != 0 && upstream != null) {
                this.emitted = 0L;
                upstream.request(e);
            }
            // Subtracts the passes already handled; a nonzero result means drain was called again
            // in the meantime, so the loop runs again.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first Subscription is kept. drain then requests any demand held back before the
        // queue is replayed to the current subscribers.
        if (SubscriptionHelper.setOnce(this, s)) {
            drain();
            for (EmitterSubscription<T> rs : subscribers.get()) {
                queue.drain(rs);
            }
        }
    }

    @Override
    public void onError(Throwable cause) {
        if (done) {
            // A second error after termination goes to ErrorPlugins instead of being dropped.
            ErrorPlugins.reportError(cause);
            return;
        }

        done = true;

        ReplayQueue b = queue;

        CancelSignal n = new CancelSignal(cause);
        long idx = b.index + 1;
        b.index = idx;
        b.addLast(new TimedEntry(n, idx));
        b.trimHead();

        // getAndSet sends the final signal to the subscribers present at termination, while later
        // drain calls see TERMINATED and return at once.
        for (EmitterSubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            queue.drain(rs);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        done = true;

        ReplayQueue b = queue;

        NotificationLite n = NotificationLite.COMPLETE;
        long idx = b.index + 1;
        b.index = idx;
        b.addLast(new TimedEntry(n, idx));
        b.trimHead();

        for (EmitterSubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            queue.drain(rs);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        ReplayQueue b = queue;

        long idx = b.index + 1;
        b.index = idx;
        b.addLast(new TimedEntry(t, idx));
        // When size passes limit, the head moves on one node and size drops by one, so the oldest
        // entry leaves the replay.
        if (b.size > b.limit) {
            TimedEntry head = (TimedEntry) b.get();
            TimedEntry next = head.get();
            if (next == null) {
                throw new IllegalStateException("Empty list!");
            }
            b.size--;
            b.set(next);
        }

        for (EmitterSubscription<T> rs : subscribers.get()) {
            queue.drain(rs);
        }
    }

    @Override
    public void f() {
        // Setting TERMINATED first makes g true, so drain stops before the upstream is cancelled.
        subscribers.set(TERMINATED);
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean g() {
        return subscribers.get() == TERMINATED;
    }

    public final void remove(EmitterSubscription<T> rs) {
        for (; ; ) {
            EmitterSubscription<T>[] a = subscribers.get();
            int n = a.length;
            // An empty array, TERMINATED included, is left alone, so a removal never undoes
            // termination.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i].equals(rs)) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            EmitterSubscription<T>[] b;
            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new EmitterSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            // The CAS fails if another thread changed the array, and the loop then retries from a
            // fresh read.
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
