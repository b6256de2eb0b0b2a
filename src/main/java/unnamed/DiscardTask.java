package unnamed;

import java.io.IOException;
import java.util.Optional;

/**
 * Cleans up all existing recordings and destinations for the manager.
 *
 * <p>This will attempt to close and clean up any files or resources opened by any active {@link
 * RecordingDestination} objects, and then clean up the collections holding onto these objects.
 */
public final class DiscardTask implements Runnable {
  public final OutputManager manager;

  public DiscardTask(OutputManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    // Only destinations that are still usable are closed and deleted. Ones already marked unusable
    // keep their files.
    for (RecordingDestination destination : manager.destinationsByUri.values()) {
      try {
        if (destination.usable) {
          try {
            destination.delegate.close();
          } finally {
            // The location is read before markUnusable because getLocation throws once a
            // destination is unusable. Because this runs in finally, the file is deleted even when
            // closing throws; that IOException is then logged and the loop continues.
            Optional<VideoMediaFile> location = destination.getLocation();
            destination.markUnusable();
            if (location.isPresent()) {
              location.get().deleteFile();
            }
          }
        }
      } catch (IOException e) {
        LogHelper.logWithCause(OutputManager.LOG.atWarning(), "Failed to delete output.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager",
            "lambda$discard$6", '\u00d5', "CamcorderOutputManager.java", e);
      }
    }
    // Cleared after the loop rather than during it, so the map is not modified while its values
    // are being iterated.
    manager.destinationsByUri.clear();
    manager.completedDestinations.clear();
    manager.activeDestination = null;
  }
}
