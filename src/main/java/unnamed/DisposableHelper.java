package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for Disposables held in fields and AtomicReferences. DISPOSED marks a slot that was
 * disposed: whatever is set into it afterwards is disposed at once.
 */
public enum DisposableHelper implements tgn {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Sets d into field unless field was disposed, in which case d is disposed. The previous
     * value is disposed.
     */
    public static <D extends Disposable> boolean set(AtomicReference<D> field, D d) {
        while (true) {
            D current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Sets d into an empty field. A field that already holds a value disposes d, and a value other
     * than DISPOSED is reported as a protocol error.
     */
    public static <D extends Disposable> boolean setOnce(AtomicReference<D> field, D d) {
        Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /**
     * Like set, but the previous value is not disposed.
     */
    public static <D extends Disposable> boolean replace(AtomicReference<D> field, D d) {
        while (true) {
            D current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Sets d into an empty field; if the field was disposed meanwhile, d is disposed.
     */
    public static <D extends Disposable> boolean trySet(AtomicReference<D> field, D d) {
        if (!field.compareAndSet(null, d)) {
            if (field.get() == DISPOSED) {
                d.dispose();
            }
            return false;
        }
        return true;
    }

    /**
     * Disposes what field holds and marks it DISPOSED. Returns true if this call did it.
     */
    @SuppressWarnings("unchecked")
    public static <D extends Disposable> boolean dispose(AtomicReference<D> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet((D) DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that an upstream arrives once: a null next is an error, a second one is disposed.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorPlugins.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    /**
     * Ties d to a sink that holds its resource itself (as SingleFlowSubscriber does): the sink
     * disposes d when it ends or is disposed, at once if that has already happened.
     */
    @SuppressWarnings("unchecked")
    public static boolean attach(Sink<?> sink, Disposable d) {
        return set((AtomicReference<Disposable>) sink, d);
    }

    public static void reportDisposableSet() {
        ErrorPlugins.reportError(new IllegalStateException("Disposable already set!"));
    }

    @Override
    public void f() {
        // DISPOSED is a marker: there is nothing to release.
    }

    @Override
    public boolean g() {
        return true;
    }
}
