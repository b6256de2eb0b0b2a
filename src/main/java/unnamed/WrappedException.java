/*
 * Checked exception built from a cause, a message, or both, each passed unchanged to the matching
 * Exception constructor.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Exception compatException) {
        super((Throwable) compatException);
    }

    public WrappedException(String errorMessage) {
        super(errorMessage);
    }

    public WrappedException(String errorMessage, Throwable exception) {
        super(errorMessage, exception);
    }
}
