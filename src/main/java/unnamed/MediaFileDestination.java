/*
 * Adapts a media store video file to the recording handle interface. Descriptors are opened for
 * writing on demand, and close closes the latest one, both off the main thread and under the
 * instance lock.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.util.Optional;

/** A {@link RecordingFileHandle} backed by a {@link VideoMediaFile}. */
public final class MediaFileDestination implements RecordingFileHandle {
  private final VideoMediaFile mediaFile;
  private AssetFileDescriptor descriptor = null;

  public MediaFileDestination(VideoMediaFile mediaFile) {
    this.mediaFile = mediaFile;
  }

  @Override
  public boolean isOpen() {
    // Always false, which CommitAction relies on to send the new-video broadcast for media store
    // recordings.
    return false;
  }

  @Override
  public AssetFileDescriptor getFileDescriptor() {
    ThreadChecks.checkNotMainThread();
    synchronized (MediaFileDestination.this) {
      // a previously opened descriptor is replaced here without being closed
      descriptor = mediaFile.openForWrite();

      return descriptor;
    }
  }

  @Override
  public Uri getUri() {
    return mediaFile.uri;
  }

  @Override
  public void close() throws IOException {
    ThreadChecks.checkNotMainThread();
    synchronized (MediaFileDestination.this) {
      try {
        if (descriptor != null) {
          descriptor.close();
        }
      } finally {
        // Cleared in finally so that a failed close still drops the descriptor and a second close
        // does nothing.
        descriptor = null;
      }
    }
  }

  @Override
  public Optional<VideoMediaFile> getLocation() {
    // Always present, which is how commit code tells a media file apart from a Uri-only
    // destination.
    return Optional.of(mediaFile);
  }
}
