/*
 * Maps each upstream item to a Single2 and tracks its inner in set, while active counts the live
 * sources. onError and onComplete lower that count and then call drain, and the inherited counter
 * lets only one thread run the loop at a time. drainLoop checks for cancellation first, then for a
 * held error, then for completion, and emits queued values between those checks. Both dispose and
 * the first recorded error dispose set.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a flatMapSingle: each item is mapped to a Single2 that an InnerSubscriber2
 * subscribes to, and the results go downstream as they come. active counts the upstream and the
 * running inners; the stream completes when it reaches zero with nothing queued. The first error
 * disposes everything and ends the stream; the inherited integer counts drain requests.
 */
public final class MergeSingleParent<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
    public final Observer2<? super R> downstream;
    public final Function4<? super T, ? extends Single2<? extends R>> mapper;
    public final Subscriptions set = new Subscriptions();
    /**
     * Starts at 1 for the upstream itself, and each mapped item adds one, so zero means the
     * upstream and every counted inner have ended.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    public final AtomicReference<Object> queue = new AtomicReference<>();
    public final ErrorHolder errors = new ErrorHolder();
    public Disposable upstream;
    public volatile boolean cancelled;

    public MergeSingleParent(Observer2<? super R> downstream, Function4<? super T, ? extends Single2<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        Single2<? extends R> single;
        try {
            single = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Single2");
        } catch (Throwable e) {
            // Disposing the upstream first stops further items before the error is routed through
            // onError.
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        active.getAndIncrement();
        InnerSubscriber2 inner = new InnerSubscriber2(this);
        // The inner is subscribed only while not cancelled and only if the set accepts it.
        if (!cancelled && set.add(inner)) {
            single.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The upstream's termination ends its share of active, just as onComplete does.
        active.decrementAndGet();
        if (ExceptionHelper.addThrowable(errors, e)) {
            set.dispose();
            drain();
        } else {
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        active.decrementAndGet();
        drain();
    }

    @Override
    public void dispose() {
        // cancelled is set before disposing, so a running drainLoop stops at its next check.
        cancelled = true;
        upstream.dispose();
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    public void drain() {
        // Only the call that moves the counter from 0 runs the loop; any other call just raises
        // the count so the running loop makes another pass.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    @SuppressWarnings("unchecked")
    public void drainLoop() {
        int missed = 1;
        while (true) {
            while (true) {
                if (cancelled) {
                    queue.set(null);
                    return;
                }
                // An error is delivered ahead of any values still queued.
                if (errors.get() != null) {
                    queue.set(null);
                    downstream.onError(errors.takeError());
                    return;
                }
                boolean done = active.get() == 0;
                ChunkedQueue<R> pending = (ChunkedQueue<R>) queue.get();
                R value = pending != null ? pending.poll() : null;
                if (done && value == null) {
                    downstream.onComplete();
                    return;
                }
                if (value == null) {
                    break;
                }
                downstream.onNext(value);
            }
            // Subtracts the passes accounted for: if two drain calls came during a pass, the
            // counter is 3, so this leaves 2 and the loop runs again; the next pass subtracts 2
            // and reaches 0.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
