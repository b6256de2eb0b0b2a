/*
 * Adapts a caller-supplied Uri to the recording handle interface and opens it read-write. Unlike
 * MediaFileDestination, its methods must run on the main thread, and each request for a new
 * descriptor closes the previous one first. It reports no media file, so commit skips media store
 * updates for it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.util.Optional;

/** A {@link RecordingFileHandle} which writes to an externally provided Uri. */
final class UriDestination implements RecordingFileHandle {
  private static final Logger2 LOGGER =
      Logger2.forName("com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputDestinationCreator$ExternalUriDestination");

  private final Context context;
  private final Uri uri;
  private AssetFileDescriptor descriptor = null;

  public UriDestination(Context context, VideoRequest destination) {
    // Rejects a request without a save Uri; OutputManager builds this type only when one is
    // present.
    Preconditions.checkArgument(
        destination.saveFileUri.isPresent(), "The destination Uri is missing.");
    this.context = context;
    this.uri = destination.saveFileUri.get();
  }

  @Override
  public boolean isOpen() {
    // Always true, so CommitAction sends no new-video broadcast for these destinations.
    return true;
  }

  @Override
  public AssetFileDescriptor getFileDescriptor() {
    ThreadChecks.checkMainThread();
    synchronized (UriDestination.this) {
      // close the old file descriptor, if there is one
      if (descriptor != null) {
        try {
          descriptor.close();
        } catch (IOException e) {
          // A failed close of the old descriptor is logged, and a new descriptor is still opened.
          LogHelper.logWithCause(LOGGER.atSevere(), "Asset descriptor couldn't be closed.",
              "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputDestinationCreator$ExternalUriDestination",
              "openAssetFileDescriptor", '\u00b1', "CamcorderOutputDestinationCreator.java", e);
        }
      }

      descriptor = FileDescriptors.openAssetFileDescriptor(context, uri, "rw");

      return descriptor;
    }
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws IOException {
    ThreadChecks.checkMainThread();
    synchronized (UriDestination.this) {
      try {
        if (descriptor != null) {
          descriptor.close();
        }
      } finally {
        // Cleared in finally so that a failed close still drops the descriptor and a repeated
        // close does nothing.
        descriptor = null;
      }
    }
  }

  @Override
  public Optional<VideoMediaFile> getLocation() {
    // Empty, which makes commit skip the media store and estimator updates and leaves the
    // summary's storage location empty.
    return Optional.empty();
  }
}
