/*
 * Holds the dependencies for postview processing: an ExifInterface supplier, a metadata writer and
 * two kty executors, one named for I/O and one for background work. The class defines only a
 * logger and these final fields.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

public final class PostviewProcessingManager {
    public static final kju logger = kju.h("com/google/android/apps/cameralite/postview/impl/PostviewProcessingManagerImpl");
    public final uzm<ExifInterface> exifSupplier;
    public final ExecutorWrapper metadataWriter;
    public final kty ioExecutor;
    public final kty backgroundExecutor;

    /**
     * The supplier is taken as a raw uzm and stored in a field typed for ExifInterface.
     */
    public PostviewProcessingManager(uzm exifSupplier, ExecutorWrapper metadataWriter, kty ioExecutor, kty backgroundExecutor) {
        this.exifSupplier = exifSupplier;
        this.metadataWriter = metadataWriter;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
