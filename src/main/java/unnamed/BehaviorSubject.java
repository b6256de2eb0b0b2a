package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject that keeps the latest value it was given and hands it to each new observer before the
 * values that follow. After an error or completion, a new observer gets only that terminal signal.
 * Signals are delivered under the subject's lock, so each observer sees them in order.
 */
public final class BehaviorSubject<T> extends EventConsumer<T> {
    private final CopyOnWriteArrayList<BehaviorDisposable<T>> observers = new CopyOnWriteArrayList<>();
    /**
     * The latest value; after completion NotificationLite.COMPLETE, after an error a CancelSignal
     * that holds it.
     */
    public final AtomicReference<Object> value = new AtomicReference<>();

    private BehaviorSubject(T value) {
        this.value.set(value);
    }

    /** The latest value, or null when there is none or the subject has terminated. */
    @SuppressWarnings("unchecked")
    public final T getValue() {
        Object current = this.value.get();
        return current == null || NotificationLite.isComplete(current) || current instanceof CancelSignal ? null : (T) current;
    }

    /** getValue under the name that a lens session's filter state is read by. */
    public final T lastValue() {
        return getValue();
    }

    /** onNext under the name that a lens session's filter state is given its events by. */
    public final void emit(T t) {
        onNext(t);
    }

    private boolean isTerminated() {
        Object current = this.value.get();
        return NotificationLite.isComplete(current) || current instanceof CancelSignal;
    }

    /** A subject with no value until the first onNext. */
    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>(null);
    }

    /** A subject whose observers first get defaultValue, until another value replaces it. */
    public static <T> BehaviorSubject<T> createDefault(T defaultValue) {
        Checks.checkNotNull(defaultValue, "defaultValue is null");
        return new BehaviorSubject<>(defaultValue);
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        BehaviorDisposable<T> inner = new BehaviorDisposable<>(observer, this);
        observer.onSubscribe(inner);
        synchronized (this) {
            Object current = this.value.get();
            if (current instanceof CancelSignal) {
                observer.onError(((CancelSignal) current).error);
                return;
            }
            if (NotificationLite.isComplete(current)) {
                observer.onComplete();
                return;
            }
            if (inner.disposed) {
                return;
            }
            this.observers.add(inner);
            T latest = getValue();
            if (latest != null) {
                observer.onNext(latest);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (isTerminated()) {
            d.dispose();
        }
    }

    @Override
    public final synchronized void onNext(T t) {
        Checks.checkNotNull(t, "onNext called with null");
        if (isTerminated()) {
            return;
        }
        this.value.set(t);
        for (BehaviorDisposable<T> inner : this.observers) {
            if (!inner.disposed) {
                inner.downstream.onNext(t);
            }
        }
    }

    @Override
    public final synchronized void onError(Throwable e) {
        Checks.checkNotNull(e, "onError called with null");
        if (isTerminated()) {
            ErrorPlugins.reportError(e);
            return;
        }
        this.value.set(new CancelSignal(e));
        for (BehaviorDisposable<T> inner : this.observers) {
            if (!inner.disposed) {
                inner.downstream.onError(e);
            }
        }
        this.observers.clear();
    }

    @Override
    public final synchronized void onComplete() {
        if (isTerminated()) {
            return;
        }
        this.value.set(NotificationLite.COMPLETE);
        for (BehaviorDisposable<T> inner : this.observers) {
            if (!inner.disposed) {
                inner.downstream.onComplete();
            }
        }
        this.observers.clear();
    }

    /** One observer's subscription to the subject; disposing it stops the signals to it. */
    static final class BehaviorDisposable<T> implements Disposable {
        final Observer2<? super T> downstream;
        final BehaviorSubject<T> parent;
        volatile boolean disposed;

        BehaviorDisposable(Observer2<? super T> downstream, BehaviorSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.parent.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
