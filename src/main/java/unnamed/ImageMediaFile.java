/*
 * Writes one image into a media-store entry identified by a content Uri and then publishes it.
 * Callers take a stream from openOutputStream, write the image, and then call commit. commit
 * closes that stream, updates the entry's type, MIME type and modification time plus
 * version-dependent fields, and broadcasts a new-picture intent. The single outputStream field is
 * shared by the synchronized open and close methods, and opening again closes any earlier stream
 * first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public final class ImageMediaFile implements Writable {

    private static final Logger2 logger = Logger2.create("com/google/android/apps/cameralite/mediastore/ImageMediaFile");

    public final Context context;

    private final NewMediaBroadcaster broadcaster;

    private OutputStream outputStream = null;

    public final StorageType pendingWriteHandler;

    public final Uri uri;

    public ImageMediaFile(Context context2, NewMediaBroadcaster newMediaBroadcaster, Uri uri2, StorageType
                          settingsMonitor) {
        this.context = context2;
        this.broadcaster = newMediaBroadcaster;
        this.uri = uri2;
        this.pendingWriteHandler = settingsMonitor;
    }

    /**
     * A failed close is logged rather than thrown. The field is cleared either way, so later calls
     * never see the stale stream.
     */
    public final synchronized void closeOutputStream() {
        if (this.outputStream != null) {
            try {
                this.outputStream.close();
            } catch (IOException e) {
                LogHelper.logWithCause(
                    logger.atSevere(),
                        "Failed to close OutputStream.",
                        "com/google/android/apps/cameralite/mediastore/ImageMediaFile",
                        "closeOutputStreamIfExists",
                        'z',
                        "ImageMediaFile.java",
                        e);
            }
            this.outputStream = null;
        }
    }

    @Override
    public final void commit(WriteResult writeResult) throws MediaFileException {
        closeOutputStream();
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = this.uri;
        ContentValues contentValues = new ContentValues();
        contentValues.put("media_type", Integer.valueOf(1));
        contentValues.put("mime_type", "image/jpeg");
        // Stored in seconds, so 5,500 ms becomes 5.
        contentValues.put("date_modified", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        // From Android Q on, the pending flag is cleared and the expiry removed. Earlier versions
        // instead need the file size from writeResult.
        if (FutureUtils.isAndroidQOrLater()) {
            contentValues.put("is_pending", Integer.valueOf(0));
            contentValues.putNull("date_expires");
        } else {
            // An empty fileSizeBytes fails this check before the entry is touched.
            Checks.checkArgument(writeResult.fileSizeBytes.isPresent(), "fileSize field needed for Android preQ");
            contentValues.put("_size", (Long) writeResult.fileSizeBytes.get());
        }
        // Exactly one row must change. Any other count throws, and the broadcast below is skipped.
        if (contentResolver.update(uri, contentValues, (String) null, (String[]) null) != 1) {
            throw new MediaFileException(String.format("Error committing image media store entry %s", new Object[]
                                                           {this.uri}));
        }
        this.broadcaster.sendIntent("android.hardware.action.NEW_PICTURE", this.uri);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final synchronized OutputStream openOutputStream() {
        // Ensures at most one stream is held at a time.
        closeOutputStream();
        ParcelFileDescriptor parcelFileDescriptor = FileDescriptors.openAssetFileDescriptor(this.context,
                this.uri, "w").getParcelFileDescriptor();
        this.outputStream = new FsyncAutoCloseOutputStream(parcelFileDescriptor, parcelFileDescriptor);
        return this.outputStream;
    }
}
