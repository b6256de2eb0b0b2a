/*
 * A closeable recording destination. It exposes its Uri, file descriptor, optional media-file
 * location and whether it is still open.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.Closeable;
import java.util.Optional;

public interface RecordingFileHandle extends Closeable {

    Uri getUri();

    AssetFileDescriptor getFileDescriptor();

    Optional<VideoMediaFile> getLocation();

    boolean isOpen();
}
