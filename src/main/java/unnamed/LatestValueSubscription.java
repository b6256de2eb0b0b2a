package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter that keeps only the most recent value. accept overwrites a single slot and drain hands
 * that value downstream as demand allows, so values arriving faster than they are requested are
 * replaced by newer ones. An error or completion is delivered only once the slot is empty. The wip
 * counter lets just one thread run the drain loop at a time, with extra calls counted as missed
 * passes.
 */
public final class LatestValueSubscription<T> extends BaseSubscriber<T> {
    public Throwable error;
    public volatile boolean done;
    public final AtomicReference<T> value = new AtomicReference<>();
    public final AtomicInteger wip = new AtomicInteger();

    public LatestValueSubscription(DownstreamSubscriber<? super T> downstream) {
        super(downstream);
    }

    @Override
    public final boolean shouldRetry(Throwable throwable) {
        // Returns false when the stream has already ended or is disposed, so the caller can report
        // the throwable elsewhere. Otherwise the error is stored before done is set, so drain sees
        // it.
        if (this.done || this.resources.isDisposed()) {
            return false;
        }
        this.error = throwable;
        this.done = true;
        drain();
        return true;
    }

    @Override
    public final void accept(T value) {
        if (this.done || this.resources.isDisposed()) {
            return;
        }
        // A null value is turned into an error that ends the stream, instead of being stored.
        if (value == null) {
            NullPointerException ex = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!shouldRetry(ex)) {
                ErrorPlugins.reportError(ex);
                return;
            }
            return;
        }
        this.value.set(value);
        drain();
    }

    @Override
    public final void onRequested() {
        drain();
    }

    @Override
    public final void onCancel() {
        // When no drain is running this clears the slot. The increment is never undone, so later
        // drain calls find wip non-zero and do not enter the loop.
        if (this.wip.getAndIncrement() == 0) {
            this.value.lazySet(null);
        }
    }

    public final void drain() {
        boolean d;
        Object emitted;
        AtomicInteger wip = this.wip;
        if (wip.getAndIncrement() == 0) {
            int missed = 1;
            DownstreamSubscriber s = this.downstream;
            AtomicReference<T> value = this.value;
            while (true) {
                long requests = get();
                long emitted2 = 0;
                while (emitted2 != requests) {
                    if (this.resources.isDisposed()) {
                        value.lazySet(null);
                        return;
                    }
                    // done is read before the value is taken, so a value stored before termination
                    // is still emitted first. Termination happens only once the slot is found
                    // empty.
                    d = this.done;
                    T v = value.getAndSet(null);
                    if (d) {
                        if (v == null) {
                            Throwable error = this.error;
                            if (error != null) {
                                error(error);
                                return;
                            } else {
                                complete();
                                return;
                            }
                        }
                    } else if (v == null) {
                        break;
                    }
                    s.onNext(v);
                    emitted2++;
                }
                // Also reached when nothing is requested, so a finished stream with an empty slot
                // terminates even with zero demand. With demand 0 and a value waiting, the value
                // stays in the slot.
                if (emitted2 == requests) {
                    if (this.resources.isDisposed()) {
                        value.lazySet(null);
                        return;
                    }
                    d = this.done;
                    emitted = value.get();
                    if (d && emitted == null) {
                        Throwable error2 = this.error;
                        if (error2 != null) {
                            error(error2);
                            return;
                        }
                        complete();
                        return;
                    }
                }
                if (emitted2 != 0) {
                    BackpressureHelper.produced(this, emitted2);
                }
                // Subtracts the passes just handled; a non-zero result means more drain calls
                // arrived meanwhile. For example, two calls during a pass raise wip to 3; this
                // leaves 2, one more pass runs, and then it reaches 0.
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }
}
