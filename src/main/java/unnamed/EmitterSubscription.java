/*
 * Handles one subscriber's link to a MulticastBuffer. Its own AtomicLong value, updated through
 * BackpressureHelper.addCancel, doubles as a cancel marker, with Long.MIN_VALUE meaning cancelled.
 * The separate requested counter holds the demand. A request adds demand, then has the parent
 * drain and the parent's queue drain to this subscription. Cancelling happens once: it removes
 * this subscription from the parent and drains again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class EmitterSubscription<T> extends AtomicLong implements Subscription, tgn {
    public Object value;
    public boolean emitting;
    public boolean next;
    public final MulticastBuffer<T> parent;
    public final DownstreamSubscriber<? super T> downstream;
    public final AtomicLong requested;

    public EmitterSubscription(MulticastBuffer<T> parent, DownstreamSubscriber<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
        this.requested = new AtomicLong();
    }

    @Override
    public final void cancel() {
        // cancel and f share one path, so either entry point cancels only once.
        this.f();
    }

    @Override
    public final void request(long n) {
        if(!SubscriptionHelper.validate(n)) {
            return;
        }
        // When addCancel returns Long.MIN_VALUE, the request stops before requested or the parent are
        // touched.
        if(BackpressureHelper.addCancel(this, n) == 0x8000000000000000L) {
            return;
        }
        BackpressureHelper.add(this.requested, n);
        this.parent.drain();
        this.parent.queue.drain(this);
    }

    @Override
    public final void f() {
        // getAndSet makes the swap to Long.MIN_VALUE atomic. A second caller sees the marker and
        // returns, so the removal and drain never repeat.
        if(this.getAndSet(0x8000000000000000L) == 0x8000000000000000L) {
            return;
        }
        this.parent.remove(this);
        // The parent drains again after the removal, since this subscriber's demand no longer
        // counts.
        this.parent.drain();
        this.value = null;
    }

    @Override
    public final boolean g() {
        // True only once the cancel marker has been stored.
        return this.get() == 0x8000000000000000L;
    }
}
