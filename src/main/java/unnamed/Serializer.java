/*
 * Reads values of T from a byte array and writes them to a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface Serializer<T> {
    T deserialize(byte[] bytes);

    void serialize(T t, OutputStream outputStream) throws IOException;
}
