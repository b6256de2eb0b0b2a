package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors in an AtomicReference until it is terminated, and turns checked exceptions into
 * unchecked ones.
 */
public final class ExceptionHelper {
    /**
     * Marks an error slot that no longer takes errors.
     */
    public static final Throwable TERMINATED = new Termination();

    private ExceptionHelper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    /**
     * Adds t to the errors in field: the first is stored as is, a later one joins it. Returns false
     * once the field is terminated.
     */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable t) {
        while (true) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = t;
            } else {
                update = new RuntimeException("Multiple errors", current);
                update.addSuppressed(t);
            }
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static String timeoutMessage(long timeout, TimeUnit unit) {
        return "The source did not signal an event for " + timeout + " "
                + unit.toString().toLowerCase() + " and has been terminated.";
    }

    static final class Termination extends Throwable {
        Termination() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
