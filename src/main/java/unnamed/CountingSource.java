/*
 * Wraps a source to count the bytes read and to report, at most once, to the owning exchange's
 * allocation that the stream has finished. A failed read reports with its IOException, and close
 * reports with null; the closed flag keeps any later report from going out.
 */
package unnamed;

import java.io.IOException;

public final class CountingSource extends ForwardingSource2 {
    public final StreamExchange owner;
    public boolean closed;
    public long bytesRead;

    public CountingSource(StreamExchange owner, DataSource2 timeout) {
        super(timeout);
        this.owner = owner;
        this.closed = false;
        this.bytesRead = 0;
    }

    public final void reportError(IOException e) {
        if (!this.closed) {
            this.closed = true;
            StreamExchange owner = this.owner;
            owner.allocation.streamFinished(false, owner, e);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long bytes = this.delegate.read(sink, byteCount);
            // Only positive counts are added, so an end-of-stream -1 leaves bytesRead unchanged.
            if (bytes > 0L) {
                this.bytesRead += bytes;
            }
            return bytes;
        } catch (Exception e) {
            if (e instanceof IOException) {
                this.reportError((IOException) e);
            }
            // Every exception is rethrown unchanged; only an IOException triggers the report
            // first.
            throw CountingSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        // The delegate is closed before the report, so if close throws, no report is sent.
        delegate.close();
        reportError(null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
