/*
 * Runtime exception that carries a status and headers, with its message built by
 * ResponseSource.describe and its cause taken from the status.
 */
package unnamed;

public final class FailureException extends RuntimeException {
    public final ResponseSource error;
    public final Headers context;
    public final boolean stackTraceEnabled;

    public FailureException(ResponseSource error, Headers context) {
        super(ResponseSource.describe(error), error.cause);

        this.error = error;
        this.context = context;
        // Throwable's constructor calls fillInStackTrace while this flag is still false, so the
        // trace is captured only by the explicit call below.
        stackTraceEnabled = true;
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        if (stackTraceEnabled) {
            return super.fillInStackTrace();
        } else {
            return this;
        }
    }
}
