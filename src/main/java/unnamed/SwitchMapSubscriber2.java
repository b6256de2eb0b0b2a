/*
 * Subscriber for a switch-map operator: each upstream item is mapped to an inner source, the
 * previous inner subscriber is disposed, and only the newest inner value goes downstream, within
 * the downstream's requested amount. The inherited AtomicInteger counts drain calls, so one thread
 * at a time runs the drain loop while the others only raise the count. current holds the active
 * inner subscriber, and SENTINEL there stops any new inner source from starting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber2<T, R> extends AtomicInteger implements ResultObserver3, Subscription {
    /**
     * Shared marker placed in current by cancel, by onError through disposeInner, and by a mapper
     * failure; once it is there, onNext starts no new inner subscriber.
     */
    public static final ResultSubscriber3<Object> SENTINEL = new ResultSubscriber3<>(null);
    public Subscription upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Count of values sent downstream; drain reads and writes it and compares it with requested.
     */
    public long emitted;
    public final DownstreamSubscriber<? super R> downstream;
    public final Function4<? super T, ? extends Subscribable<? extends R>> mapper;
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public final AtomicLong requested;
    public final AtomicReference<ResultSubscriber3<R>> current;

    public SwitchMapSubscriber2(DownstreamSubscriber<? super R> downstreamSubscriber, Function4<? super T, ? extends Subscribable<? extends R>> v2) {
        super();
        this.downstream = downstreamSubscriber;
        this.mapper = v2;
        this.delayErrors = false;
        this.errors = new ErrorHolder();
        this.requested = new AtomicLong();
        this.current = new AtomicReference<>();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
        this.disposeInner();
    }

    @Override
    public final void onSubscribe(Subscription value) {
        if(SubscriptionHelper.validate(this.upstream, value)) {
            this.upstream = value;
            this.downstream.onSubscribe(this);
            // Asks upstream for an unbounded number of items, since each item only replaces the
            // inner source; downstream demand is enforced in drain.
            value.request(0x7FFFFFFFFFFFFFFFL);
        }
    }

    @Override
    public final void request(long v) {
        // Adds the new demand to requested, which drain compares with emitted before it sends a
        // value.
        BackpressureHelper.add(this.requested, v);
        this.drain();
    }

    @Override
    public final void onError(Throwable value) {
        // If addThrowable accepts the error, the inner source is stopped and drain delivers the
        // error; otherwise the error goes to ErrorPlugins.reportError.
        if(ExceptionHelper.addThrowable(this.errors, value)) {
            this.disposeInner();
            this.done = true;
            this.drain();
        }
        else {
            ErrorPlugins.reportError(value);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void onNext(Object object) {
        Object observableSource1;
        ResultSubscriber3<R> innerSubscriber = this.current.get();
        if(innerSubscriber != null) {
            // The previous inner subscriber is disposed before mapping, so the old inner source is
            // stopped before a new one starts.
            DisposableHelper.dispose(innerSubscriber);
        }

        try {
            observableSource1 = this.mapper.apply((T) object);
        }
        catch(Throwable v4) {
            // A mapper failure that is not fatal cancels upstream, blocks new inner sources with
            // SENTINEL and routes the error through onError.
            Exceptions.throwIfFatal(v4);
            this.upstream.cancel();
            this.current.getAndSet((ResultSubscriber3) SwitchMapSubscriber2.SENTINEL);
            this.onError(v4);
            return;
        }

        ResultSubscriber3 innerSubscriber1 = new ResultSubscriber3<>(this);
        ResultSubscriber3<R> v3;
        // This compare-and-set loop installs the new inner subscriber unless SENTINEL has arrived
        // meanwhile; in that case the mapped source is never subscribed.
        do {
            v3 = this.current.get();
            if(v3 == SwitchMapSubscriber2.SENTINEL) {
                return;
            }

        } while(!this.current.compareAndSet(v3, innerSubscriber1));

        ((Subscribable)observableSource1).subscribe(innerSubscriber1);
    }

    public final void disposeInner() {
        // Swaps in SENTINEL and disposes the previous inner subscriber unless it was null or
        // already SENTINEL.
        ResultSubscriber3 sentinel = SwitchMapSubscriber2.SENTINEL;
        ResultSubscriber3<R> innerSubscriber = this.current.getAndSet(sentinel);
        if(innerSubscriber != null && innerSubscriber != sentinel) {
            DisposableHelper.dispose(innerSubscriber);
        }
    }

    public final void drain() {
        // Only the call that raises the count from 0 runs the loop; any other call leaves its
        // increment as a missed signal for that loop to handle.
        if(this.getAndIncrement() != 0) {
            return;
        }

        DownstreamSubscriber<? super R> observer = this.downstream;
        ErrorHolder errors = this.errors;
        AtomicReference<ResultSubscriber3<R>> current = this.current;
        AtomicLong requested = this.requested;
        long emitted = this.emitted;
        int missed = 1;
        while(!this.cancelled) {
            // An error ends the stream at once, even when a value is waiting.
            if(errors.get() != null) {
                observer.onError(errors.takeError());
                return;
            }

            boolean done = this.done;
            ResultSubscriber3 m = current.get();
            idle: {
                // Completion or the final error is sent only once upstream is done and current
                // holds no inner subscriber.
                if(done) {
                    if(m == null) {
                        Throwable error = errors.takeError();
                        if(error != null) {
                            observer.onError(error);
                            return;
                        }
                        observer.onComplete();
                        return;
                    }
                }
                else if(m == null) {
                    break idle;
                }

                // A waiting value is sent only while emitted differs from requested, and clearing
                // current first means that value goes out once. For example, with requested 1 and
                // emitted 1, the value waits until request adds more.
                if(m.value != null && emitted != requested.get()) {
                    current.compareAndSet(m, null);
                    observer.onNext((R) m.value);
                    ++emitted;
                    continue;
                }
            }

            // Saves emitted, then subtracts the misses it has handled; a nonzero result means
            // signals arrived during this pass, so the loop runs again.
            this.emitted = emitted;
            missed = this.addAndGet(-missed);
            if(missed == 0) {
                return;
            }
        }
    }
}
