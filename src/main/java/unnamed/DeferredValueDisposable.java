package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subscription for at most one value that may arrive before or after the downstream asks for it:
 * the value goes out, followed by completion, once it has both been given and been requested.
 */
public class DeferredValueDisposable<T> extends AtomicInteger implements Subscription {
    /** Neither a request nor a value yet. */
    static final int NO_REQUEST_NO_VALUE = 0;
    /** The value is held until a request comes. */
    static final int NO_REQUEST_HAS_VALUE = 1;
    /** A request waits for the value. */
    static final int HAS_REQUEST_NO_VALUE = 2;
    /** The value went out, or the subscription was cancelled. */
    static final int DONE = 3;

    public final DownstreamSubscriber<? super T> downstream;
    public T value;

    public DeferredValueDisposable(DownstreamSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        for (;;) {
            int state = get();
            if (state == HAS_REQUEST_NO_VALUE || state == DONE) {
                return;
            }
            if (state == NO_REQUEST_HAS_VALUE) {
                if (compareAndSet(NO_REQUEST_HAS_VALUE, DONE)) {
                    T v = value;
                    value = null;
                    downstream.onNext(v);
                    downstream.onComplete();
                }
                return;
            }
            if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    /**
     * Hands on the value: at once if it was requested, else when the request comes.
     */
    public final void complete(T v) {
        for (;;) {
            int state = get();
            if (state == NO_REQUEST_HAS_VALUE || state == DONE) {
                return;
            }
            if (state == HAS_REQUEST_NO_VALUE) {
                if (compareAndSet(HAS_REQUEST_NO_VALUE, DONE)) {
                    downstream.onNext(v);
                    downstream.onComplete();
                }
                return;
            }
            value = v;
            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
        }
    }

    @Override
    public void cancel() {
        set(DONE);
        value = null;
    }

    public final boolean isCancelled() {
        return get() == DONE;
    }
}
