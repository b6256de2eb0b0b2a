package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /**
     * An AssertionError with the message and the cause, for the caller to throw.
     */
    public static AssertionError assertionError(String message, Throwable cause) {
        return new AssertionError(message, cause);
    }
}
