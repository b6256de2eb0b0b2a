/*
 * Wraps a socket's streams as a buffered source and sink. The source pairs a timeout with a reader
 * that fills the sink buffer's last segment straight from the socket's input. When the timeout
 * reports a timeout exception, it keeps the given failure as the cause. The sink writes to the
 * socket's output.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Sources and sinks over a socket's streams. */
public final class IoStreams {
    public static final Logger logger = Logger.getLogger(IoStreams.class.getName());

    /**
     * Reads the socket's input; a read that outlasts its timeout closes the socket, which ends the
     * read with a SocketTimeoutException.
     */
    public static DataSource2 source(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        Timeout2 timeout = new Timeout2() {
            @Override
            public IOException newTimeoutException(IOException cause) {
                // The failure passed in is kept as the cause, so it stays visible under the
                // timeout.
                SocketTimeoutException e = new SocketTimeoutException("timeout");
                e.initCause(cause);
                return e;
            }

            @Override
            public void timedOut() {
                try {
                    socket.close();
                } catch (Exception e) {
                    // A failed close is only logged, so timedOut itself throws nothing.
                    logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                }
            }
        };
        DataSource2 reader = new DataSource2() {
            @Override
            public long read(Buffer2 sink, long byteCount) {
                // A zero-byte request returns 0 without checking the timeout or reading the
                // socket.
                if (byteCount == 0) {
                    return 0;
                }
                try {
                    timeout.throwIfReached();
                    Segment2 tail = sink.writableSegment(1);
                    // The read stops at the segment's 8192-byte end: with limit 8000 and byteCount
                    // 1000, max is 192.
                    int max = (int) Math.min(byteCount, 8192 - tail.limit);
                    int read = in.read(tail.data, tail.limit, max);
                    // End of stream leaves the buffer as it was.
                    if (read == -1) {
                        return -1;
                    }
                    // The segment's limit and the buffer's size both grow by the count read, which
                    // keeps them in step.
                    tail.limit += read;
                    sink.size += read;
                    return read;
                } catch (IOException e) {
                    // Rethrows the checked IOException itself, unwrapped, although read declares
                    // none.
                    throw IoStreams.<RuntimeException>sneakyThrow(e);
                }
            }

            @Override
            public Timeout timeout() {
                return timeout;
            }

            @Override
            public void close() {
                try {
                    in.close();
                } catch (IOException e) {
                    throw IoStreams.<RuntimeException>sneakyThrow(e);
                }
            }
        };
        return new AsyncTimeoutSource(timeout, reader);
    }

    /** Writes to the socket's output. */
    public static BufferSink sink(Socket socket) throws IOException {
        return new OutputStreamSink(new Timeout(), socket.getOutputStream());
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as it is. The RuntimeException return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
