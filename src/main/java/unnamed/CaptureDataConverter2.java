/*
 * Turns frame result bundles from a capture into one future list of per-frame capture data, and
 * packages finished capture data into shot data. convertBundles builds one future per bundle. Each
 * future waits for the image on the bundle's capture surface with ImageWaitCallback, then converts
 * it with CaptureDataConverter, both on the shared executor. A bundle that fails its checks yields
 * a failed future instead of aborting the rest. The per-bundle futures are then combined and
 * mapped into one list future; collectCaptureData and buildShotData are static and use no instance
 * state.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Converts frame result bundles into capture data and builds shot data.
 */
public final class CaptureDataConverter2 {
  public static final Duration TIMEOUT = Duration.ofSeconds(10L);

  public static final kju LOGGER =
      kju.h(
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/ImageFormatConversions");
  /**
   * Runs the image wait, the per-bundle conversion and the combining steps;
   * CaptureDataConverterFactory passes it through Objects.requireNonNull, so it is never null.
   */
  public final ktz executor;
  /**
   * Supplies the frame stream whose createOutputStream turns each bundle's stream configs into
   * outputs.
   */
  private final CameraSession frameConfig;

  public CaptureDataConverter2(final ktz executor,
      final CameraSession originalConfig) {
    this.executor = executor;
    frameConfig = originalConfig;
  }

  /**
   * Returns the capture data if any of it is present; otherwise rethrows the failure of the first
   * capture data future.
   */
  static ksh collectCaptureData(final List captureDataFutures, final List captureData)
      throws Exception {
    // A null list throws NullPointerException here, before any element is read.
    captureData.getClass();
    // One non-null element is enough: the whole list, nulls included, becomes the result. Example:
    // [null, cd1] yields [null, cd1] and the futures are never touched.
    for (final Object data : captureData) {
      if ((CaptureData) data != null) {
        return FutureUtils.immediateValue(captureData);
      }
    }
    // Reached only when every element was null or the list was empty; with no futures either, the
    // all-null list is returned at the end.
    if (!captureDataFutures.isEmpty()) {
      try {
        // Declares the checked exception that kug.l may throw.
        if (false) {
          throw (ExecutionException) null;
        }
        // Only the first future is consulted; if it finishes normally, all-null data is treated as
        // impossible and the AssertionError below is thrown.
        kug.l(((FutureChain) captureDataFutures.get(0)).finishToFuture());
        throw new AssertionError("Processing capture errors encountered a critical error.");
      } catch (final CancellationException e) {
        // Cancellation of the first future becomes a cancelled result future rather than a thrown
        // exception.
        return FutureUtils.immediateCancelled();
      } catch (final ExecutionException e) {
        // Example: the first future failed with IllegalStateException, so that exception itself is
        // rethrown; an Error cause is rethrown as is, and any other Throwable is wrapped in
        // AssertionError.
        final Throwable cause = e.getCause();
        if (cause instanceof Exception) {
          throw (Exception) cause;
        }
        if (cause instanceof Error) {
          throw (Error) cause;
        }
        throw new AssertionError(cause);
      }
    }
    return FutureUtils.immediateValue(captureData);
  }

  /**
   * Requires a non-null, non-empty list with no null entries, checked before the image data handle
   * is built.
   */
  public static final ShotData buildShotData(
      final List<CaptureData> cds,
      final ShotMetadata metadata) {

    cds.getClass();
    kbg.f(!cds.isEmpty(), "CaptureData list is empty.");
    kbg.f(!cds.contains(null), "ShotData does not support null CaptureData objects.");
    final kez imageDataHandle = kez.o(cds);
    if (metadata == null) {
      // Without metadata the plain factory is used; the timestamp is the
      // SystemClock.elapsedRealtime milliseconds at the moment of the call.
      return ShotData.create(imageDataHandle, SystemClock.elapsedRealtime());
    }

    final long dataCapturedTimestampMillis = SystemClock.elapsedRealtime();
    // With metadata the builder gets the same handle and timestamp, plus the metadata wrapped in
    // Optional.
    final ShotDataBuilder2 shotDataBuilder = new ShotDataBuilder2(null);
    shotDataBuilder.setImageData(imageDataHandle);
    shotDataBuilder.setDataCapturedTimestamp(dataCapturedTimestampMillis);
    shotDataBuilder.shotMetadata = Optional.of(metadata);
    return shotDataBuilder.build();
  }

  /**
   * fetchImage is passed unchanged to every CaptureDataConverter: the JPEG path passes true, the
   * night mode path false.
   */
  public final ksh<List<Optional<CaptureData>>> convertBundles(final kez<FrameResultBundle> bundleListInput,
      final boolean fetchImage) {
    bundleListInput.getClass();
    if (bundleListInput.isEmpty()) {
      // No bundles: an already-completed future of kez.t() is returned and nothing is scheduled.
      return FutureUtils.<List<Optional<CaptureData>>>immediateValue(kez.t());
    }
    final List<FutureChain> captureDataFutures = new ArrayList<>();
    FrameResultBundle bundle;
    int i = 0;
    // Slot i of captureDataFutures always matches bundle i, because each iteration adds exactly
    // one future, failed or not.
    for (final int size = bundleListInput.size(); i < size; i ++) {
      bundle = bundleListInput.get(i);
      FutureChain singleCaptureData;
      try {
        final FrameResult frameResult = bundle.frameResult;
        final var cameraSupportEntry = bundle.frameStreamConfigs.cameraSupportEntry;
        // Each bundle must map exactly one frame stream to its stream types; that single entry is
        // then read with iterator().next().
        kbg.f(
            cameraSupportEntry.m_2().size() == 1,
            "This method currently only supports processing one FrameStream.");

        final Map.Entry frameStreamConfigs =
            (Map.Entry) cameraSupportEntry.entrySet().iterator().next();
        // The entry's stream types must include CAPTURE_STREAM; its key is the surface the image
        // is awaited on.
        kbg.q(
            ((Collection) frameStreamConfigs.getValue()).contains(StreamType.CAPTURE_STREAM),
            "Capture FrameStream is missing.");
        final CaptureResult2 captureSurface = (CaptureResult2) frameStreamConfigs.getKey();

        final FrameOutputFactory streamConfigProvider =
                frameConfig.getFrameStream();
        final kfe streamConfigs = bundle.streamConfigMap;
        final StreamConfig captureConfig =
                (StreamConfig) streamConfigs.get(StreamType.CAPTURE_STREAM);
        // A missing capture stream config throws here and is caught below as a RuntimeException.
        captureConfig.getClass();
        final FrameOutput captureStreamConfig =
                streamConfigProvider.createOutputStream(captureConfig);
        final StreamConfig frameStoreConfig =
                (StreamConfig) streamConfigs.get(StreamType.FRAMESTORE_STREAM);
        // The frame store output is optional and stays null when the bundle has no
        // FRAMESTORE_STREAM config.
        final FrameOutput frameStoreStreamConfig =
            frameStoreConfig != null
                ? streamConfigProvider.createOutputStream(frameStoreConfig)
                : null;

        final FutureChain imageFuture =
            FutureChain
            .submit(EmptyFutureFunction.INT_INSTANCE, kso.INSTANCE)
            .transformAsync(
            new ImageWaitCallback(this, (CaptureHandle) frameResult, captureSurface),
            executor);

        singleCaptureData =
            imageFuture.transform(
                new CaptureDataConverter(
                    this,
                    captureStreamConfig,
                    frameStoreStreamConfig,
                    captureSurface,
                    fetchImage),
                executor
            );
      } catch (final RuntimeException e) {
        // Any RuntimeException from the steps above is logged and replaced by a failed future, so
        // one bad bundle neither stops the others nor loses its slot.
        LogHelper.logException(
            LOGGER.d(),
            "Conversion of a frame result bundle failed.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/ImageFormatConversions",
            "convertBundleListToCaptureDataList",
            '\u0092',
            "ImageFormatConversions.java",
            e);
        singleCaptureData =
            FutureChain.from(
                kug.o(e));
      }
      captureDataFutures.add(singleCaptureData);
    }

    // Waits for all capture data futures and then collects their results.
    final ktz combineExecutor = executor;
    // Gathers the closing future of every per-bundle chain so the combining step waits for all of
    // them.
    final keu futuresBuilder = kez.k();
    for (final FutureChain future : captureDataFutures) {
      futuresBuilder.h(future.closingFuture);
    }
    final ksc combiner = ksh.k(futuresBuilder.g());
    final CombinerHolder combinerHolder = new CombinerHolder(combiner);
    final ItemList combineCallable = new ItemList(captureDataFutures);
    final ksc wrappedCombiner = combinerHolder.combiner;
    final ksb propagatedCallable =
        TracePropagation.propagateFutureWrapper(new CombiningCallable(combineCallable));
    final kry callable = new kry(wrappedCombiner, propagatedCallable);
    // The traced CombiningCallable over the same future list runs on executor through the combiner
    // built from all those futures.
    final ktv combined = wrappedCombiner.a().a(callable, combineExecutor);
    final ksh combinedFuture = new ksh<>(combined);
    combinedFuture.c.a(wrappedCombiner.a, kso.INSTANCE);

    // The combined result is converted with the same future list and then mapped by
    // captureDataListMapper; only the closing future is returned.
    return FutureChain.wrap(combinedFuture)
        .transformAsync(new ListConversionCallback(captureDataFutures), executor)
        .transform(
            ResultTransformer.captureDataListMapper, executor)
        .closingFuture;
  }
}
