package unnamed;

/** The lens engine ran out of OpenGL memory. */
public final class OpenGlMemoryFailure extends FailureBase {

    public OpenGlMemoryFailure(Exception cause, LensExceptionInfo exceptionInfo) {
        super(cause, exceptionInfo);
    }
}
