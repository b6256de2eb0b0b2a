/*
 * Starts creating the stage's media entry. It checks that no entry exists and that no
 * initialization is under way, sets the in-progress flag, then prepares the media store and chains
 * InitializeCallable on the store's executor with the shutter time, final size and rotation.
 * CleanupCallback later clears the flag and stores the entry; if the chained future fails, that
 * callback never runs and the flag stays set.
 */
package unnamed;

/** {@link AsyncCallable} that starts creating the media entry of the stage. */
public final class MediaInitCallable implements AsyncCallable<ImageMediaFile> {
  public final ImageMediaFileInitializationStage stage;

  public MediaInitCallable(ImageMediaFileInitializationStage stage) {
    this.stage = stage;
  }

  @Override
  public ListenableFuture2<ImageMediaFile> call() {
    ImageMediaFileInitializationStage stage = this.stage;
    // These checks run on the stage's sequential executor, so two queued calls cannot both pass
    // them.
    Checks.checkState(stage.mediaEntry == null, "media already initialized.");
    Checks.checkState(!stage.initializationStarted, "initialization is already in progress.");
    stage.initializationStarted = true;
    PreCaptureProperty request = stage.request;

    Size2 size = request.finalImageSize;

    MediaStore mediaStore = stage.mediaStore;
    long cameraNowTimeMs = request.shutterClickCurrentTimeMs;

    return FluentFuture.from(mediaStore.prepare())
        .transformAsync(
            new InitializeCallable(
                mediaStore,
                cameraNowTimeMs,
                size.width,
                size.height,
                size.isSwapped() ? request.rotationInDegrees : 0),
            mediaStore.executor);
  }
}
