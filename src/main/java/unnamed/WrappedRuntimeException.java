package unnamed;

/**
 * Unchecked exception carrying a message and a cause. It is the base of DefaultWrappedException.
 */
public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String str, Throwable cause) {
        super(str, cause);
    }

}
