/*
 * IOException raised when output to a fixed byte array runs out of room. The second constructor
 * appends extra detail to the fixed message.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String str, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + str, cause);
    }
}
