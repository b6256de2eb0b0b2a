package unnamed;

/**
 * Signals a failure, such as not being able to create an OpenGL ES 3.0 context.
 */
public final class GlEs30ContextException extends LensException {
    public GlEs30ContextException(String message) {
        super(message);
    }

    public GlEs30ContextException(String message, byte[] marker) {
        super(message);
    }

    public GlEs30ContextException(Throwable cause) {
        super("Failed to create a valid OpenGL ES 3.0 context", cause);
    }
}
