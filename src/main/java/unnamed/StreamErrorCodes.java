package unnamed;

/** The HTTP/2 error codes that the connection's tasks send when they reset a stream. */
public final class StreamErrorCodes {
    /** The code with which a refused pushed stream is reset. */
    public static final int resetCode = 8;

    private StreamErrorCodes() {}
}
