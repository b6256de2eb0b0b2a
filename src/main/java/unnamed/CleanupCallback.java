/*
 * Wraps two behaviours of one stage, chosen by the constructor used. Mode 0 takes a newly created
 * media entry, clears the stage's in-progress flag, registers the entry's URI with the writer's
 * pending images, stores the entry on the stage and wraps it in ImageData. Mode 1 closes the
 * stored entry's output stream, deletes its content-resolver row and logs. Mode 1 reads
 * stage.mediaEntry, so it needs mode 0 to have stored an entry first.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Optional;

/** Records the initialized media entry on the stage, or deletes it again on cleanup. */
public final class CleanupCallback implements Function2 {
  public final ImageMediaFileInitializationStage stage;
  // 0 records the initialized entry, 1 cleans it up.
  private int mode;

  public CleanupCallback(ImageMediaFileInitializationStage stage) {
    this.stage = stage;
  }

  /**
   * The byte array is never read; it only selects this overload, and the shown caller passes null.
   */
  public CleanupCallback(ImageMediaFileInitializationStage stage, byte[] unused) {
    mode = 1;
    this.stage = stage;
  }

  @Override
  public Object apply(Object input) {
    switch (mode) {
      case 0:
        {
          ImageMediaFileInitializationStage stage = this.stage;
          ImageMediaFile mediaEntry = (ImageMediaFile) input;
          SystemClock.elapsedRealtime();
          // Once the entry is stored, a second getSaveTarget no longer trips the in-progress check
          // but the entry-already-exists check in MediaInitCallable.
          stage.initializationStarted = false;
          stage.mediaStoreWriter.updatePendingImages(mediaEntry.uri);
          stage.mediaEntry = mediaEntry;
          return new ImageData(Optional.empty(), Optional.of(mediaEntry));
        }
      default:
        {
          ImageMediaFileInitializationStage stage = this.stage;
          ImageMediaFile mediaEntry = stage.mediaEntry;
          mediaEntry.closeOutputStream();
          mediaEntry.context.getContentResolver().delete(mediaEntry.uri, null, null);
          LogHelper.logInfo(
              ImageMediaFileInitializationStage.logger.atInfo(),
              "MediaStore entry cleaned.",
              "com/google/android/apps/cameralite/processing/stages/impl/ImageMediaFileInitializationStage",
              "lambda$cleanup$3",
              'e',
              "ImageMediaFileInitializationStage.java");
          return null;
        }
    }
  }
}
