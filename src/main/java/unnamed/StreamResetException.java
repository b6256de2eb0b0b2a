package unnamed;

import java.io.IOException;

/** Thrown when a read meets an HTTP/2 stream that was reset with an error code. */
public final class StreamResetException extends IOException {
    public final int errorCode;

    public StreamResetException(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
