/*
 * Holds an array of input streams alongside an array of longs, and closes all the streams
 * together.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public final class MultiStream implements Closeable {
    public final InputStream[] streams;
    public final long[] lengths;

    public MultiStream(InputStream[] streams, long[] lengths) {
        this.streams = streams;
        this.lengths = lengths;
    }

    @Override
    public final void close() {
        InputStream[] arrayOfInputStream;
        // Each stream goes to IoUtil.closeQuietly in array order; lengths is not touched.
        for (InputStream inputStream : arrayOfInputStream = this.streams)
            IoUtil.closeQuietly(inputStream);
    }
}
