/*
 * Output stream that writes through one ParcelFileDescriptor and, on close, flushes and fsyncs the
 * second descriptor given to the constructor before closing the stream. The synced descriptor may
 * differ from the one written.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.IOException;

public final class FsyncAutoCloseOutputStream extends ParcelFileDescriptor.AutoCloseOutputStream {
    final ParcelFileDescriptor descriptor;
    private boolean closed;

    public FsyncAutoCloseOutputStream(ParcelFileDescriptor parcelFileDescriptor, ParcelFileDescriptor parcelFileDescriptor2) {
        super(parcelFileDescriptor);
        this.closed = false;
        this.descriptor = parcelFileDescriptor2;
    }

    @Override
    public final synchronized void close() throws IOException {
        // The closed flag makes close idempotent; with synchronized, only the first of concurrent
        // calls flushes and syncs.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            flush();
            Os.fsync(this.descriptor.getFileDescriptor());
        } catch (ErrnoException e) {
            // An fsync failure surfaces as IOException, and the finally block still closes the
            // underlying stream.
            throw new IOException(e);
        } finally {
            super.close();
        }
    }
}
