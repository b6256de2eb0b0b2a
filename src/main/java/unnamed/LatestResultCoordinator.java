package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a switch-map to sources of at most one item: each upstream item is mapped to such
 * a source, which replaces the one before; the latest source's item, if it has one, goes on. It
 * completes once the upstream and the current source are done; the first error ends it. The
 * inherited integer counts drain requests; only the call that raises it from zero drains.
 */
public final class LatestResultCoordinator<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
    /** Stored in current when no further source may be installed. */
    public static final ResultObserver<Object> CANCELLED = new ResultObserver<>(null);

    public final Observer2<? super R> downstream;
    public final Function4<? super T, ? extends sym<? extends R>> mapper;
    public final boolean delayErrors;
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicReference<ResultObserver<R>> current = new AtomicReference<>();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;

    public LatestResultCoordinator(Observer2<? super R> downstream, Function4<? super T, ? extends sym<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = false;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(T t) {
        ResultObserver<R> previous = current.get();
        if (previous != null) {
            DisposableHelper.dispose(previous);
        }
        sym<? extends R> source;
        try {
            source = Checks2.requireNonNull(mapper.apply(t), "The mapper returned a null MaybeSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            current.getAndSet((ResultObserver<R>) (ResultObserver<?>) CANCELLED);
            onError(ex);
            return;
        }
        ResultObserver<R> observer = new ResultObserver<>(this);
        while (true) {
            ResultObserver<R> now = current.get();
            if (now == CANCELLED) {
                return;
            }
            if (current.compareAndSet(now, observer)) {
                source.subscribe(observer);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (ExceptionHelper.addThrowable(errors, e)) {
            clear();
            done = true;
            drain();
        } else {
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    /** Disposes the current source's observer; no other is installed after this. */
    @SuppressWarnings("unchecked")
    public final void clear() {
        ResultObserver<R> observer = current.getAndSet((ResultObserver<R>) (ResultObserver<?>) CANCELLED);
        if (observer != null && observer != CANCELLED) {
            DisposableHelper.dispose(observer);
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        clear();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            while (true) {
                if (cancelled) {
                    return;
                }
                if (errors.get() != null) {
                    Throwable ex = errors.takeError();
                    if (ex != ExceptionHelper.TERMINATED) {
                        downstream.onError(ex);
                    }
                    return;
                }
                boolean d = done;
                ResultObserver<R> observer = current.get();
                boolean empty = observer == null;
                if (d && empty) {
                    downstream.onComplete();
                    return;
                }
                if (empty || observer.value == null) {
                    break;
                }
                current.compareAndSet(observer, null);
                downstream.onNext(observer.value);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
