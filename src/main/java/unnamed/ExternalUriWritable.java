/*
 * Writes content to an external content Uri through a single output stream at a time.
 * openOutputStream opens the Uri in "wt" (write, truncate) mode and remembers the stream. commit
 * closes that stream and forgets it, so callers must commit before opening again. Both methods
 * synchronise on the instance.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public final class ExternalUriWritable implements Writable {
    private static final Logger2 TAG = Logger2.forName("com/google/android/apps/cameralite/storage/ExternalUriWritable");
    private OutputStream outputStream;
    private final Context context;
    private final Uri uri;

    public ExternalUriWritable(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * The field is cleared even when close fails, so a later openOutputStream can still open a new
     * stream. A close failure is logged and swallowed.
     */
    private final synchronized void closeStream() {
        OutputStream outputStream = this.outputStream;
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LogHelper.log(TAG.getName(), "Failed to close OutputStream.", "com/google/android/apps/cameralite/storage/ExternalUriWritable", "closeOutputStreamIfExists", '?', "ExternalUriWritable.java", e);
            }
            this.outputStream = null;
        }
    }

    @Override
    public final void commit(WriteResult writeResult) {
        // The write result is not inspected; committing only closes the current stream. Committing
        // when no stream is open does nothing.
        closeStream();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final synchronized OutputStream openOutputStream() throws IOException {
        if (this.outputStream == null) {
            // The returned stream closes its ParcelFileDescriptor when closed. "wt" truncates any
            // existing content at the Uri.
            this.outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(FileDescriptors.openAssetFileDescriptor(this.context, this.uri, "wt").getParcelFileDescriptor());
            return this.outputStream;
        }
        // A second open without a commit in between fails here. The open stream is left untouched.
        throw new IOException("the Writable should is already openForWriting");
    }
}
