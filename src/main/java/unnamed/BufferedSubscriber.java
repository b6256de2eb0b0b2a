/*
 * Buffers items between an upstream that is asked for unbounded items and a downstream that
 * requests items at its own pace. The buffer is a single-producer, single-consumer queue with a
 * fixed capacity. When the queue is full, upstream is cancelled and a MissingBackpressureException
 * is signalled. In normal mode, drain moves items out, guarded by the atomic work counter this
 * class inherits. If the downstream accepts fusion, it is told through onNext(null) that an item
 * is ready and calls poll itself. Terminal signals then bypass drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscriber<T> extends BasicQueueSubscription<T> implements ResultObserver3<T> {
    public Subscription upstream;
    /**
     * Volatile so that a drain loop running on another thread sees a cancel.
     */
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Written before the volatile done is set. A thread that reads done as true and then reads
     * error sees the failure.
     */
    public Throwable error;
    public boolean outputFused;
    /**
     * Demand from the downstream that is still outstanding. A value of Long.MAX_VALUE means
     * unbounded and is never decreased.
     */
    public final AtomicLong requested = new AtomicLong();
    public final DownstreamSubscriber<? super T> downstream;
    public final ValueSupplier<T> queue;

    public BufferedSubscriber(DownstreamSubscriber<? super T> downstream, int capacity) {
        this.downstream = downstream;
        this.queue = new SpscArrayQueue<>(capacity);
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the bit with value 2 is accepted. Mode 3 returns 2 and turns fusion on. Mode 1
        // returns 0 and leaves normal draining in place.
        if((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void cancel() {
        // A second cancel does nothing. If the counter was 0, no drain is running, so this call
        // clears the queue itself. Otherwise the running drain sees cancelled in checkTerminated
        // and clears the queue there.
        if(!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            if(this.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if(!SubscriptionHelper.validate(this.upstream, subscription)) {
            return;
        }
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Called after the downstream's onSubscribe. Upstream is never throttled, so the queue
        // capacity is the only limit, and onNext enforces it.
        subscription.request(0x7FFFFFFFFFFFFFFFL);
    }

    @Override
    public final void request(long n) {
        // In fused mode the downstream polls directly, so its requests are not counted.
        if(!this.outputFused && SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this.requested, n);
            this.drain();
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final T poll() {
        return this.queue.poll();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error = throwable;
        this.done = true;
        if(this.outputFused) {
            this.downstream.onError(throwable);
            return;
        }
        this.drain();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        if(this.outputFused) {
            this.downstream.onComplete();
            return;
        }
        this.drain();
    }

    @Override
    public final void onNext(T value) {
        // offer fails once capacity items are waiting. The error goes through onError, so it
        // reaches the downstream by way of drain or the fused path.
        if(!this.queue.offer(value)) {
            this.upstream.cancel();
            this.onError(new MissingBackpressureException("Buffer is full"));
            return;
        }
        if(this.outputFused) {
            // The null carries no value. It only tells the fused downstream to call poll.
            this.downstream.onNext(null);
            return;
        }
        this.drain();
    }

    /**
     * Returns true, ending the drain, in three cases: on cancel (the queue is cleared), on done
     * with an error (the error goes out at once and queued items are dropped), or on done with an
     * empty queue (completion is sent). If done is set while items remain, it returns false so
     * those items are delivered first.
     */
    public final boolean checkTerminated(boolean isDone, boolean empty, DownstreamSubscriber<? super T> subscriber) {
        if(this.cancelled) {
            this.queue.clear();
            return true;
        }
        if(isDone) {
            Throwable throwable = this.error;
            if(throwable != null) {
                this.queue.clear();
                subscriber.onError(throwable);
                return true;
            }
            if(empty) {
                subscriber.onComplete();
                return true;
            }
        }
        return false;
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Concurrent callers just
        // raise the counter, and the owning caller goes round again for them.
        if(this.getAndIncrement() == 0) {
            ValueSupplier<T> pending = this.queue;
            DownstreamSubscriber<? super T> subscriber = this.downstream;
            int missed = 1;
            while(!this.checkTerminated(this.done, pending.isEmpty(), subscriber)) {
                long requestedCount = this.requested.get();
                long emitted = 0L;
                while(true) {
                    boolean empty = false;
                    if(emitted == requestedCount) {
                        break;
                    }
                    // done is read before poll. A null poll with done already true therefore means
                    // nothing more can arrive.
                    boolean isDone = this.done;
                    T value = pending.poll();
                    if(value == null) {
                        empty = true;
                    }
                    if(this.checkTerminated(isDone, empty, subscriber)) {
                        return;
                    }
                    if(empty) {
                        break;
                    }
                    subscriber.onNext(value);
                    ++emitted;
                }
                // Runs even when demand is used up. This lets completion reach the downstream
                // without waiting for another request.
                if(emitted == requestedCount && this.checkTerminated(this.done, pending.isEmpty(), subscriber)) {
                    return;
                }
                if(emitted != 0L && requestedCount != 0x7FFFFFFFFFFFFFFFL) {
                    this.requested.addAndGet(-emitted);
                }
                // Subtracts the work this pass accounted for. Example: missed is 1 and two calls
                // arrived during the pass, so the counter is 3. remaining becomes 2 and the loop
                // runs again.
                int remaining = this.addAndGet(-missed);
                if(remaining == 0) {
                    return;
                }
                missed = remaining;
            }
        }
    }
}
