package unnamed;

import java.io.IOException;

/** Turns a record of a {@link FileObjectQueue} back into its object, and an object into its record. */
public interface Converter2<T> {
    T fromBytes(byte[] bytes) throws IOException;

    byte[] toBytes(T value) throws IOException;
}
