package unnamed;

/** A failure of the lens engine: the exception it threw and what the engine says of it. */
public abstract class FailureBase extends Failure {
    public final Exception cause;
    public final LensExceptionInfo exceptionInfo;

    public FailureBase(Exception cause, LensExceptionInfo exceptionInfo) {
        this.cause = cause;
        this.exceptionInfo = exceptionInfo;
    }
}
