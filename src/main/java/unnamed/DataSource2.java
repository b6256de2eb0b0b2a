package unnamed;

import java.io.Closeable;

/** A stream of bytes read into a Buffer2. */
public interface DataSource2 extends Closeable {
    /** Moves up to byteCount bytes into sink; returns how many, or -1 at the end of the stream. */
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();

    @Override
    void close();
}
