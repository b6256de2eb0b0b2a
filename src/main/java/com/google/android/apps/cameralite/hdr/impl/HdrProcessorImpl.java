/*
 * Turns an HDR shot into a future of processed image data. process() checks that the shot has
 * image frames, shot metadata, HDR mode metadata and reference-frame metadata, and that the burst
 * holds at most three frames. It then waits for the frame requester's capture settings and hands
 * the frames to an HdrBurstProcessTask on the background executor. The task also receives this
 * instance and the reference metadata. A static flag shared by all instances makes native init()
 * run once per process.
 */
package com.google.android.apps.cameralite.hdr.impl;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BlockingExecutor;
import unnamed.CameraEventListener;
import unnamed.CameraJniLoader;
import unnamed.EditOperation;
import unnamed.ExecutorPair;
import unnamed.jxt;
import unnamed.FrameRequestFactory;
import unnamed.FrameStoreHandle;
import unnamed.FutureChain;
import unnamed.HdrBurstProcessTask;
import unnamed.HdrFeatureFlag;
import unnamed.HdrModeMetadata;
import unnamed.ListenableFuture2;
import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.ProcessedImageData;
import unnamed.ProcessingInput;
import unnamed.ShotMetadata;
import unnamed.ShotProcessor2;
import unnamed.AccountStore;

public final class HdrProcessorImpl implements FrameRequestFactory {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/apps/cameralite/hdr/impl/HdrProcessorImpl");
  /**
   * Static, so the once-only init() guard covers every HdrProcessorImpl and every caller of
   * ensureInitialized().
   */
  private static final AtomicBoolean initialized = new AtomicBoolean(false);

  public final HdrFeatureFlag config;
  private final Executor executor;
  public final Executor blockingExecutor;
  public final CameraEventListener imageSource;
  public final AccountStore clock;
  private final ExecutorPair frameRequester;

  private static native void init();

  static {
    // Reading the field triggers CameraJniLoader's static initialization.
    int unused = CameraJniLoader.loadToken;
  }

  public HdrProcessorImpl(
      BlockingExecutor backgroundExecutor,
      BlockingExecutor blockingExecutor,
      CameraEventListener imageSource,
      AccountStore clock,
      ExecutorPair frameRequester,
      HdrFeatureFlag config) {
    this.executor = backgroundExecutor;
    this.blockingExecutor = blockingExecutor;
    this.imageSource = imageSource;
    this.clock = clock;
    this.frameRequester = frameRequester;
    this.config = config;
    ensureInitialized();
  }

  /**
   * Can be called repeatedly: only the caller that flips the flag from false to true runs init(),
   * and all later callers return without calling into native code.
   */
  public static void ensureInitialized() {
    if (initialized.compareAndSet(false, true)) {
      init();
    }
  }

  public static native ProcessBurstImagesResult processBurstImages(
      long[] gcamFrameArguments,
      int frameArgumentsOffset,
      int[] intFrameArguments,
      float minPointForFinalWhiteBalance,
      float maxPointForFinalWhiteBalance,
      float medianPointForFinalWhiteBalance,
      int compositeImageWidth,
      int compositeImageHeight,
      int compositeImageFormat,
      int compositeImageRotationDegrees,
      boolean enableHdrPlus,
      boolean processHdrAsByteBuffer,
      boolean debug);

  @Override
  public ListenableFuture2<ProcessedImageData> process(ProcessingInput processingInput) {
    // The cast expects every input routed here to be a ShotProcessor2; any other ProcessingInput
    // throws ClassCastException before any check runs.
    ShotProcessor2 shotProcessor = (ShotProcessor2) processingInput;

    Preconditions.f(shotProcessor.shotData.imageData.isPresent(), "Data not present.");

    Preconditions.f(
        shotProcessor.shotData.shotMetadata.isPresent(),
        "Shot Metadata should be present for HDR shot.");
    ShotMetadata shotMetadata = shotProcessor.shotData.shotMetadata.get();

    Optional<HdrModeMetadata> maybeHdrMetadata = shotMetadata.hdrModeMetadata;
    Preconditions.f(maybeHdrMetadata.isPresent(), "HDR Mode Metadata should be present.");
    HdrModeMetadata hdrMetadata = maybeHdrMetadata.get();

    // Kept as a raw Optional and passed to the task unchanged; only its presence is checked here.
    Optional maybeReferenceFrameData =
        hdrMetadata.factorizedHdrAeResult.referenceFrameMetadata;
    Preconditions.f(
        maybeReferenceFrameData.isPresent(), "ReferenceFrameMetadata should be present.");

    // After the constructor has run, this is just a flag check that does not call init() again.
    ensureInitialized();
    FrameStoreHandle frameStoreHandle = shotProcessor.shotData.imageData.get();
    // The burst may hold at most three frames. The check runs before any asynchronous work is
    // scheduled, so a larger burst never reaches the task.
    Preconditions.i(
        frameStoreHandle.size() <= 3,
        "Capture data size is %s, above the limit of %s",
        frameStoreHandle.size(),
        3);

    ExecutorPair frameRequester = this.frameRequester;

    // The capture settings come from frameRequester's event bus and continue on frameRequester's
    // executor. HdrBurstProcessTask then runs on the background executor, and its result becomes
    // the returned ProcessedImageData future.
    return FutureChain.of(
            jxt.f(frameRequester.eventBus.getCaptureSettings())
                .g(EditOperation.BYTE_CUBE, frameRequester.executor))
        .then(
            new HdrBurstProcessTask(
                this, frameStoreHandle, processingInput, maybeReferenceFrameData),
            executor)
        .toFuture();
  }
}
