package unnamed;

import java.io.IOException;

/**
 * A stream that knows how many bytes are left to read in it.
 */
public interface KnownSizeStream {
    int available() throws IOException;
}
