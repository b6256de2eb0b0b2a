package unnamed;

import java.io.ByteArrayOutputStream;

/** The byte stream that a {@link FileObjectQueue} keeps for encoding its records. */
public final class BufferAccessStream extends ByteArrayOutputStream {
}
