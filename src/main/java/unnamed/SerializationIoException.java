package unnamed;

import java.io.IOException;

/** Thrown, unchecked, when writing an object's JSON fails on the writer. */
public final class SerializationIoException extends RuntimeException {
    public SerializationIoException(IOException cause) {
        super(cause);
    }
}
