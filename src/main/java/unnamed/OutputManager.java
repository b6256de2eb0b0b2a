package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Handles creating destinations and finalizing video recordings. */
public final class OutputManager {
  public static final Logger2 LOG =
      Logger2.forName("com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager");

  /**
   * Holds every issued or adopted destination, keyed by Uri. Discard closes and deletes the ones
   * still usable.
   */
  public final Map<Uri, RecordingDestination> destinationsByUri =
      new HashMap<>();

  /** Currently active output destination. */
  public RecordingDestination activeDestination;

  /** All existing completed recording destinations. */
  public final ArrayList<RecordingDestination> completedDestinations =
      new ArrayList<RecordingDestination>();

  /**
   * Written by UseDestinationTask. It is volatile so reads from other threads see the latest
   * value.
   */
  public volatile StorageType storageLocation = StorageType.UNKNOWN;
  private final OutputManagerConfig config;
  public final NewMediaBroadcaster broadcaster;
  public final ImageSizeEstimator videoFileStore;
  private final VideoRequest destinationRequest;
  private final CameraId fileNamer;
  public final CamcorderRecordingProfile storageInfo;

  // Only touch sequentialExecutor class members on the sequentialExecutor
  public final ListeningExecutor backgroundExecutor;
  public final ListeningExecutor sequentialExecutor;

  public OutputManager(
        ListeningExecutor backgroundExecutor,
        OutputManagerConfig config,
        NewMediaBroadcaster broadcaster,
        ImageSizeEstimator videoFileStore,
        VideoRequest destinationRequest, CameraId fileNamer,
        CamcorderRecordingProfile storageInfo)
  {
    this.backgroundExecutor = backgroundExecutor;
    this.config = config;
    this.broadcaster = broadcaster;
    this.videoFileStore = videoFileStore;
    this.destinationRequest = destinationRequest;
    this.fileNamer = fileNamer;
    this.storageInfo = storageInfo;

    // Tasks submitted to this sequential view of the background executor run one at a time and in
    // order. The lists and map above depend on that ordering, since they are not synchronized.
    sequentialExecutor = ExecutorHelper.newSequentialExecutor(backgroundExecutor);
  }

  /** Uses a destination for additional output. */
  public ListenableFuture<Void> useDestination(final RecordingFileHandle destination) {
    // Runs on sequentialExecutor, so it cannot interleave with discard or with destination
    // wrapping.
    return AsyncCalls.submitRunnable(new UseDestinationTask(this, destination), sequentialExecutor);
  }

  /**
   * Cleans up all existing recordings and destinations.
   *
   * <p>This closes out all destinations and handles to backing files. No further use of the
   * manager should occur after calling discard.
   */
  public ListenableFuture<Void> discard() {
    return AsyncCalls.submitRunnable(new DiscardTask(this), sequentialExecutor);
  }

  /**
   * Closes out the active state of a recording session.
   *
   * <p>After calling this, if the session is to be used further, then {@link #activeDestination}
   * must be set to a valid {@link RecordingDestination}.
   */
  public void finishActiveOutput() {
    // if no active output, then nothing to do.
    if (activeDestination == null) {
      return;
    }

    // ensure the destination can be used
    Preconditions.checkState(activeDestination.usable, "This destination is no longer usable.");
    Preconditions.checkState(!activeDestination.durationRecorded, "Timing how long this destination was recording is done.");

    // try to mark stopwatch as stopped.
    // no big deal if this doesn't finish -- this moves the file to the recordings list and then closes everything.
    try {
      activeDestination.stopwatch.stop();
    } catch (IllegalStateException e) {
      // no harm, no foul
    }

    // Set before closing, so a second finishActiveOutput on the same destination fails its state
    // check.
    activeDestination.durationRecorded = true;
    // Read after the stop attempt so the duration is final. If the stopwatch never ran, this is
    // zero.
    activeDestination.recordingDuration = activeDestination.stopwatch.elapsed();

    // finish up the video by closing the file
    completedDestinations.add(activeDestination);
    // The destination was added to the completed list before closing, so a close failure is only
    // logged and the recording is still committed.
    try {
      activeDestination.close();
    } catch (IOException e) {
      LogHelper.logWithCause(LOG.atWarning(), "Could not close active destination.",
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager",
          "finishActiveOutput", '\u0101', "CamcorderOutputManager.java", e);
    }
  }

  /**
   * Returns a handle that is already wrapped and registered in destinationsByUri. The wrapping
   * runs on sequentialExecutor.
   */
  public ListenableFuture<RecordingFileHandle> openDestination() {
    ListenableFuture<RecordingFileHandle> result;

    // build a destination using the configuration provided
    OutputManagerConfig config = this.config;
    VideoRequest destination = this.destinationRequest;
    CameraId cameraId = this.fileNamer;
    CamcorderRecordingProfile storageInfo = this.storageInfo;
    // An explicit save Uri takes precedence. Otherwise a new media store video file is created.
    if (destination.saveFileUri.isPresent()) {
      result = AsyncCalls.immediate(new UriDestination(config.context, destination));
    } else {
      // create a destination pointing to the media store
      MediaStore externalStorage = config.mediaStore;
      // The creation time is passed to CreateVideoFunction along with the suffix.
      long nowMs = System.currentTimeMillis();

      // pick the file extension for the video
      CamcorderProfileInfo parameters;
      EncoderSettingsFactory encoderSettings =
          EncoderSettingsFactory.forResolution(storageInfo.camcorderVideoResolution);
      // getClass() throws NullPointerException here if forResolution returned null.
      encoderSettings.getClass();
      parameters = CamcorderProfileInfo.of(CamcorderHelper.getProfile(cameraId, encoderSettings));
      // The suffix comes from the camcorder profile: an extension of "mp4" gives ".mp4".
      String suffix = "." + parameters.extension;
      result = FluentFuture.from(
              FluentFuture.from(externalStorage.prepare())
                  .transformAsync(
                      new CreateVideoFunction(externalStorage, nowMs, suffix),
                      externalStorage.executor))
          .transform(CameraStackFunctions.INT_ARRAY_1D_TRANSFORM, config.backgroundExecutor);
    }

    return FluentFuture.from(result).transform(new WrapDestinationFunction(this), sequentialExecutor);
  }
}
