package unnamed;

/**
 * Final subclass of WrappedRuntimeException. The no-argument form passes null for both the message
 * and the cause.
 */
public final class DefaultWrappedException extends WrappedRuntimeException {

    public DefaultWrappedException() {
        super(null, null);
    }

    public DefaultWrappedException(String str, Throwable cause) {
        super(str, cause);
    }

}
