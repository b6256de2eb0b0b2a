package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors that happened together, such as a stream's error and the error of its error
 * callback: the first is the cause, each one is kept in getExceptions and added as suppressed.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred. ", errors.length > 0 ? errors[0] : null);
        List<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            Throwable e = error != null ? error : new NullPointerException("Throwable was null!");
            list.add(e);
            if (e != getCause()) {
                addSuppressed(e);
            }
        }
        this.exceptions = Collections.unmodifiableList(list);
    }

    public List<Throwable> getExceptions() {
        return this.exceptions;
    }
}
