package unnamed;

/**
 * Exception carrying an {@link ResponseSource}; the stack trace is captured only once the fields are set.
 */
public final class FailureException2 extends Exception {

    public final ResponseSource error;
    public final boolean writableStackTrace;

    public FailureException2(ResponseSource error) {
        super(ResponseSource.describe(error), error.cause);
        this.error = error;
        writableStackTrace = true;
        // While the super constructor runs, the flag is still false, so the stack trace is filled
        // only here, after the fields are set.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return writableStackTrace ? super.fillInStackTrace() : this;
    }

}
