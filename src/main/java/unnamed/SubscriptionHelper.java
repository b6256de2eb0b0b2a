package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for Subscriptions held in fields and AtomicReferences. CANCELLED marks a slot that was
 * cancelled: whatever is set into it afterwards is cancelled at once.
 */
public enum SubscriptionHelper implements Subscription {
    CANCELLED;

    @Override
    public void request(long n) {
        // CANCELLED is a marker: there is nothing to request from.
    }

    @Override
    public void cancel() {
        // CANCELLED is a marker: there is nothing to cancel.
    }

    /**
     * Checks that an upstream arrives once: a null next is an error, a second one is cancelled.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            ErrorPlugins.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            ErrorPlugins.reportError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /**
     * A request must be positive; anything else is reported and ignored.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            ErrorPlugins.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean validateRequest(long n) {
        return validate(n);
    }

    public static boolean validRequest(long n) {
        return validate(n);
    }

    /**
     * Cancels what field holds and marks it CANCELLED. Returns true if this call did it.
     */
    public static boolean cancel(AtomicReference<Subscription> field) {
        Subscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets s into an empty field. A field that already holds a value cancels s, and a value other
     * than CANCELLED is reported as a protocol error.
     */
    public static boolean setOnce(AtomicReference<Subscription> field, Subscription s) {
        Objects.requireNonNull(s, "s is null");
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                ErrorPlugins.reportError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * Sets s once and hands it what was requested before it arrived.
     */
    public static boolean deferredSetOnce(AtomicReference<Subscription> field, AtomicLong requested, Subscription s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /**
     * Requests n from the Subscription in field, or keeps it in requested until one arrives.
     */
    public static void deferredRequest(AtomicReference<Subscription> field, AtomicLong requested, long n) {
        Subscription s = field.get();
        if (s != null) {
            s.request(n);
        } else if (validate(n)) {
            long r;
            long u;
            do {
                r = requested.get();
                u = r + n;
                if (u < 0L) {
                    u = Long.MAX_VALUE;
                }
            } while (!requested.compareAndSet(r, u));
            s = field.get();
            if (s != null) {
                r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }
}
