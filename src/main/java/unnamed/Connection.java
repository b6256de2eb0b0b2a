package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * One HTTP/2 stream of a connection (its parent): the source that its data is read from, the reads'
 * timeout, the error code that it was reset with (0 while it is not), and the bytes read since the
 * last window update.
 */
public final class Connection {
    public static final int CANCEL = 8;

    public final int id;
    public final Http2Connection parent;
    public final Timeout2 readTimeout = new Timeout2();
    public final WindowedSource source;
    public int errorCode;
    public long unacknowledgedBytesRead;

    public Connection(int id, Http2Connection parent) {
        this.id = id;
        this.parent = parent;
        this.source = new WindowedSource(this, parent.settings.initialWindowSize());
    }

    /** Waits until the stream is notified of new data, a reset or a close. */
    public final void waitForIo() throws InterruptedIOException {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    /** Resets the stream with CANCEL when its reader closed it before all of its data came. */
    public final void cancelIfNecessary() {
        synchronized (this) {
            if (!this.source.closed || this.source.finished || this.errorCode != 0) {
                return;
            }
            this.errorCode = CANCEL;
        }
        try {
            this.parent.frameWriter.resetStream(this.id, CANCEL);
        } catch (IOException e) {
            // The connection is failing; its reader reports that.
        }
    }
}
