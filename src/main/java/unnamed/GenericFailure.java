package unnamed;

/** Any other exception of the lens engine. */
public final class GenericFailure extends FailureBase {

    public GenericFailure(Exception cause, LensExceptionInfo exceptionInfo) {
        super(cause, exceptionInfo);
    }
}
