/*
 * Abstract reader base with a byte count and a stored IOException beside its abstract read method.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamReader {
    public int bytesRead;
    public IOException error;

    public abstract int read(ByteBufferWriter writer, int length);
}
