/*
 * Passes upstream items to downstream and, when upstream fails, maps the error to one fallback
 * item that is emitted before completing. The AtomicLong state keeps the outstanding request count
 * in its low 63 bits and a fallback-pending flag in its sign bit. onError subtracts the items
 * already emitted from the requested total. If demand remains, it emits the fallback at once;
 * otherwise it parks the value until request() finds the sign bit set and delivers it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class OnErrorReturnSubscriber<T, R> extends AtomicLong implements ResultObserver3, Subscription {
    public Subscription upstream;
    public R value;
    public long emitted;
    public final DownstreamSubscriber<? super R> downstream;
    public final Function3 mapper;

    public OnErrorReturnSubscriber(DownstreamSubscriber downstreamSubscriber, Function3 function3) {
        this.downstream = downstreamSubscriber;
        this.mapper = function3;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription2) {
        if (SubscriptionHelper.validate(this.upstream, subscription2)) {
            this.upstream = subscription2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validRequest(j)) {
            long current;
            do {
                current = get();
                // A set sign bit means a fallback is waiting. Only the call that moves the state
                // from exactly MIN_VALUE to MIN_VALUE|1 delivers it, so it is emitted once.
                if ((current & Long.MIN_VALUE) != 0L) {
                    if (compareAndSet(Long.MIN_VALUE, Long.MIN_VALUE | 1)) {
                        this.downstream.onNext(this.value);
                        this.downstream.onComplete();
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(current, BackpressureHelper.addCap(current, j)));
            this.upstream.request(j);
        }
    }

    @Override
    public final void onError(Throwable th) {
        Object fallback;
        try {
            fallback = this.mapper.apply(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            this.downstream.onError(new CompositeException(th, th2));
            return;
        }
        // Removes delivered items from the outstanding count, so zero remaining demand parks the
        // fallback instead of emitting it. For example, 3 requested and 3 emitted leaves 0.
        long produced = this.emitted;
        if (produced != 0L) {
            BackpressureHelper.produced(this, produced);
        }
        while (true) {
            long current = get();
            if ((current & Long.MIN_VALUE) != 0L) {
                return;
            }
            if ((current & Long.MAX_VALUE) != 0L) {
                lazySet(Long.MIN_VALUE | 1);
                this.downstream.onNext((R) fallback);
                this.downstream.onComplete();
                return;
            }
            this.value = (R) fallback;
            // The value is stored before the flag is published so request() can see it. If the CAS
            // fails because demand arrived, the value is cleared and the loop retries.
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                break;
            }
            this.value = null;
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.emitted += 1L;
        this.downstream.onNext((R) obj);
    }
}
