/*
 * Maps each upstream item to a single-value source, subscribes to the newest one and disposes the
 * previous inner observer, then forwards inner results downstream. The inner reference holds the
 * active inner observer, or CANCELLED after an error or dispose, which blocks new subscriptions.
 * The AtomicInteger value itself counts pending drain requests, so only one thread emits at a
 * time. Errors gather in an ErrorHolder that drain checks before anything else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchSingleMapObserver<T, R> extends AtomicInteger
        implements Observer2, Disposable {

    public final Observer2<? super R> downstream;
    public final Function3<? super T, ? extends Subscribable<? extends R>> mapper;
    public final boolean delayErrors;

    public final ErrorHolder errors;
    public final AtomicReference<SwitchInnerObserver<R>> inner;

    /**
     * Shared sentinel; once it is stored in inner, onNext's compareAndSet loop stops without
     * subscribing the mapped source.
     */
    public static final SwitchInnerObserver<Object> CANCELLED = new SwitchInnerObserver<>(null);

    public volatile boolean done;
    public volatile boolean cancelled;

    public Disposable upstream;

    public SwitchSingleMapObserver(Observer2<? super R> downstream,
                                   Function3<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = false;
        this.errors = new ErrorHolder();
        this.inner = new AtomicReference<SwitchInnerObserver<R>>();
    }

    @SuppressWarnings("unchecked")
    public void disposeInner() {
        SwitchInnerObserver<R> current = inner.getAndSet((SwitchInnerObserver<R>) CANCELLED);
        if (current != null && current != CANCELLED) {
            DisposableHelper.dispose(current);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first valid subscription is kept, and it is announced downstream with this
        // object as the Disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        // When addThrowable refuses the error, it goes to RxJavaPlugins.onError and no terminal
        // event is sent from here.
        if (ExceptionHelper.addThrowable(errors, e)) {
            disposeInner();
            done = true;
            drain();
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The previous inner is disposed first, even when the mapper then throws.
        SwitchInnerObserver<R> current = inner.get();
        if (current != null) {
            DisposableHelper.dispose(current);
        }

        Subscribable<? extends R> s;

        try {
            Object v = mapper.apply((T) t);
            Checks2.requireNonNull(v, "The mapper returned a null SingleSource");
            s = (Subscribable<? extends R>) v;
        } catch (Throwable ex) {
            // Fatal throwables are rethrown. Others dispose upstream, lock inner to CANCELLED and
            // terminate through onError.
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            inner.getAndSet((SwitchInnerObserver<R>) CANCELLED);
            onError(ex);
            return;
        }
        SwitchInnerObserver<R> ninner = new SwitchInnerObserver<>(this);

        // Retries when inner changed between get and compareAndSet; once CANCELLED appears, the
        // mapped source is dropped unsubscribed.
        for (;;) {
            current = inner.get();
            if (current == CANCELLED) {
                break;
            }
            if (inner.compareAndSet(current, ninner)) {
                s.subscribe(ninner);
                break;
            }
        }
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();
        disposeInner();
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    /**
     * Delivers the latest inner item or the terminal event to the downstream.
     */
    @SuppressWarnings("unchecked")
    public void drain() {
        // Only the caller that moves the count from 0 runs the loop; the others just raise the
        // count so the running loop repeats.
        if (getAndIncrement() != 0) {
            return;
        }

        final Observer2<? super R> a = downstream;
        final ErrorHolder errors = this.errors;
        final AtomicReference<SwitchInnerObserver<R>> inner = this.inner;

        int missed = 1;
        for (;;) {

            for (;;) {
                if (cancelled) {
                    return;
                }

                // Errors go out immediately, even when an item is waiting in the inner observer.
                if (errors.get() != null) {
                    a.onError(errors.takeError());
                    return;
                }

                boolean d = done;
                SwitchInnerObserver current = inner.get();
                boolean empty = current == null;

                // Completion needs both done and no inner; with an active inner the stream stays
                // open until its item is taken.
                if (d && empty) {
                    Throwable ex = errors.takeError();
                    if (ex == null) {
                        a.onComplete();
                    } else {
                        a.onError(ex);
                    }
                    return;
                }

                if (empty || current.item == null) {
                    break;
                }

                // When the compareAndSet succeeds, the slot is cleared before emitting, so the
                // next pass sees it empty and the done-and-empty check can pass.
                inner.compareAndSet(current, null);

                a.onNext((R) current.item);
            }

            // Example: two drain calls during a pass raise the count to 3. Subtracting 1 leaves 2,
            // so the loop runs again; subtracting 2 then reaches 0 and the loop exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

}
