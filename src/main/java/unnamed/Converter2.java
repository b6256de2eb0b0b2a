package unnamed;

import java.io.IOException;

/** Turns a record of a {@link FileObjectQueue} back into its object. */
public interface Converter2<T> {
    T fromBytes(byte[] bytes) throws IOException;
}
