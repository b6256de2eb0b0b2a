package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Values are queued up to the given capacity and passed downstream as requested. In fused mode the
 * downstream polls the queue itself.
 */
public final class BufferedSubscriber<T> extends qxe<T> implements ral<T> {
    public one upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public boolean outputFused;
    public final AtomicLong requested = new AtomicLong();
    public final oej<? super T> downstream;
    public final mwq<T> queue;

    public BufferedSubscriber(oej<? super T> downstream, int capacity) {
        this.downstream = downstream;
        this.queue = new mcn<>(capacity);
    }

    @Override
    public final int a(int mode) {
        // Fusion is granted only when bit 2 is set. Any other mode returns 0 and outputFused stays
        // false.
        if((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void a() {
        if(!this.cancelled) {
            this.cancelled = true;
            this.upstream.a();
            // A counter of 0 means no drain loop is running, so the queue is cleared here.
            // Otherwise the running loop sees cancelled and clears it.
            if(this.getAndIncrement() == 0) {
                this.queue.bB();
            }
        }
    }

    @Override
    public final void b(one subscription) {
        if(!SubscriptionHelper.validate(this.upstream, subscription)) {
            return;
        }
        this.upstream = subscription;
        this.downstream.b(this);
        // Upstream is asked for Long.MAX_VALUE. Downstream demand is enforced only in drain, and
        // the queue holds the surplus.
        subscription.bA(0x7FFFFFFFFFFFFFFFL);
    }

    @Override
    public final void bA(long n) {
        // Requests are ignored in fused mode.
        if(!this.outputFused && SubscriptionHelper.validate(n)) {
            mcy.b(this.requested, n);
            this.drain();
        }
    }

    @Override
    public final void bB() {
        this.queue.bB();
    }

    @Override
    public final boolean bC() {
        return this.queue.bC();
    }

    @Override
    public final T bD() {
        return this.queue.bD();
    }

    @Override
    public final void c(Throwable throwable) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = throwable;
        this.done = true;
        if(this.outputFused) {
            this.downstream.c(throwable);
            return;
        }
        this.drain();
    }

    @Override
    public final void d() {
        this.done = true;
        if(this.outputFused) {
            this.downstream.d();
            return;
        }
        this.drain();
    }

    @Override
    public final void e(T value) {
        this.queue.bE(value);
        if(this.outputFused) {
            // In fused mode, null is a signal to poll; the value itself is already queued.
            this.downstream.e(null);
            return;
        }
        this.drain();
    }

    public final boolean checkTerminated(boolean isDone, boolean empty, oej<? super T> subscriber) {
        if(this.cancelled) {
            this.queue.bB();
            return true;
        }
        // An error is delivered at once and queued values are discarded. Completion waits until
        // the queue is empty.
        if(isDone) {
            Throwable throwable = this.error;
            if(throwable != null) {
                this.queue.bB();
                subscriber.c(throwable);
                return true;
            }
            if(empty) {
                subscriber.d();
                return true;
            }
        }
        return false;
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Other callers only
        // increment it, which forces one more pass.
        if(this.getAndIncrement() == 0) {
            mwq<T> pending = this.queue;
            oej<? super T> subscriber = this.downstream;
            int missed = 1;
            while(!this.checkTerminated(this.done, pending.bC(), subscriber)) {
                long requestedCount = this.requested.get();
                long emitted = 0L;
                while(true) {
                    boolean empty = false;
                    if(emitted == requestedCount) {
                        break;
                    }
                    // done is read before polling, so a done flag combined with an empty poll
                    // means nothing more can arrive.
                    boolean isDone = this.done;
                    T value = pending.bD();
                    if(value == null) {
                        empty = true;
                    }
                    if(this.checkTerminated(isDone, empty, subscriber)) {
                        return;
                    }
                    if(empty) {
                        break;
                    }
                    subscriber.e(value);
                    ++emitted;
                }
                // When demand is used up, completion is still signalled if the queue is already
                // empty.
                if(emitted == requestedCount && this.checkTerminated(this.done, pending.bC(), subscriber)) {
                    return;
                }
                // An unbounded request of Long.MAX_VALUE is never decremented.
                if(emitted != 0L && requestedCount != 0x7FFFFFFFFFFFFFFFL) {
                    this.requested.addAndGet(-emitted);
                }
                // This subtracts the passes already handled. A nonzero rest means signals arrived
                // meanwhile, and the loop runs again.
                int remaining = this.addAndGet(-missed);
                if(remaining == 0) {
                    return;
                }
                missed = remaining;
            }
        }
    }
}
