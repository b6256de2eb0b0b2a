/*
 * Per-subscriber state of a PublishSubject2 that delivers values to one downstream under
 * backpressure. Requests add to the inherited AtomicLong, each delivered value uses one up, and
 * cancel removes this subscriber from the subject. emitIndexed is the entry for indexed values and
 * may park them in a queue; emit performs the actual delivery and terminal handling.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The AtomicLong value is the outstanding request count; at Long.MAX_VALUE the count is never
 * decremented.
 */
public final class BufferedSubscriber2<T> extends AtomicLong implements Subscription, ValueEmitter {
    public long index;
    public PendingQueue<Object> queue;
    public boolean done;
    public volatile boolean cancelled;
    public boolean fastPath;
    public boolean started;
    public final DownstreamSubscriber<? super T> downstream;
    public final PublishSubject2<T> source;

    public BufferedSubscriber2(DownstreamSubscriber<? super T> downstreamSubscriber, PublishSubject2<T> publishSubject2) {
        this.downstream = downstreamSubscriber;
        this.source = publishSubject2;
    }

    @Override
    public final void cancel() {
        // Once the volatile flag is set, later calls skip the removal from the subject.
        if (!this.cancelled) {
            this.cancelled = true;
            this.source.remove(this);
        }
    }

    @Override
    public final boolean emit(Object obj) {
        // Returns true once this subscriber is cancelled or terminated, and false only right after
        // a value was delivered.
        if (this.cancelled) {
            return true;
        }
        if (NotificationLite.isComplete(obj)) {
            this.downstream.onComplete();
            return true;
        } else if (obj instanceof CancelSignal) {
            // A CancelSignal carries a Throwable, which becomes the downstream's terminal error.
            this.downstream.onError(((CancelSignal) obj).error);
            return true;
        } else {
            long j = get();
            // With requests outstanding the value goes out and one request is used, so 3 becomes
            // 2; an unbounded count stays at Long.MAX_VALUE.
            if (j != 0) {
                this.downstream.onNext((T) obj);
                if (j != Long.MAX_VALUE) {
                    decrementAndGet();
                }
                return false;
            }
            // With zero requests there is nowhere to hold the value, so the subscriber cancels
            // itself before signalling MissingBackpressureException.
            cancel();
            this.downstream.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
            return true;
        }
    }

    // Values are queued while an emission is in progress; after the first one the lock is skipped.
    public final void emitIndexed(Object obj, long j) {
        if (!this.cancelled) {
            if (!this.fastPath) {
                synchronized (this) {
                    if (!this.cancelled) {
                        // A value whose index equals the stored index returns without being
                        // emitted.
                        if (this.index == j) {
                            return;
                        } else if (this.done) {
                            PendingQueue<Object> pending = this.queue;
                            if (pending == null) {
                                pending = new PendingQueue<>();
                                this.queue = pending;
                            }
                            pending.add(obj);
                            return;
                        } else {
                            this.started = true;
                        }
                    } else {
                        return;
                    }
                }
                this.fastPath = true;
            }
            emit(obj);
        }
    }

    @Override
    public final void request(long j) {
        // Only amounts accepted by SubscriptionHelper.validate reach the counter, and they are
        // added through BackpressureHelper.add.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this, j);
        }
    }
}
