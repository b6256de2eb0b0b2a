/*
 * Creates the MediaStore entry for a capture that is not a capture intent, and later removes it
 * again. getSaveTarget runs MediaInitCallable and then a recording CleanupCallback, both on one
 * sequential executor. awaitCompletion first checks on that executor that an entry exists, then
 * closes and deletes the entry on the general executor. The mediaEntry and initializationStarted
 * fields are the state these helper classes share, and they read and write those fields directly.
 */
package unnamed;

import android.os.SystemClock;

/** Creates the MediaStore entry that a captured image is saved to. */
public final class ImageMediaFileInitializationStage implements ShotInputSource {

  public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/processing/stages/impl/ImageMediaFileInitializationStage");

  public final MediaStore mediaStore;
  public final MediaStoreDataSource mediaStoreWriter;
  private final ListeningExecutor executor;
  private final ListeningExecutor sequentialExecutor;
  public final PreCaptureProperty request;
  public ImageMediaFile mediaEntry;
  public boolean initializationStarted;

  public ImageMediaFileInitializationStage(
      MediaStore mediaStore,
      MediaStoreDataSource writer,
      ListeningExecutor executor,
      ListeningExecutor sequentialExecutor,
      PreCaptureProperty request) {
    // Capture-intent requests are routed to ShotUriInputSource by StageFactory, so building this
    // stage for one fails the argument check.
    Checks.checkArgument(
        !request.isCaptureIntent, "This stage doesn't support intent scenarios.");
    this.initializationStarted = false;
    this.mediaStore = mediaStore;
    this.mediaStoreWriter = writer;
    this.executor = executor;
    // The wrapped executor is the one used by every step of getSaveTarget and by the check in
    // awaitCompletion that touches the shared fields.
    this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(sequentialExecutor);
    this.request = request;
  }

  @Override
  public ListenableFuture2<ImageData> getSaveTarget() {
    SystemClock.elapsedRealtime();
    return AsyncCalls.callAsync(new MediaInitCallable(this), sequentialExecutor)
        .transform(new CleanupCallback(this), sequentialExecutor);
  }

  @Override
  public ListenableFuture2<Void> awaitCompletion() {
    return AsyncCalls.runAsync(new InitializedCheckRunnable(this), sequentialExecutor)
        .transform(new CleanupCallback(this, null), executor);
  }
}
