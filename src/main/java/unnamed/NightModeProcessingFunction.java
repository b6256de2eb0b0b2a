/*
 * Async step that, once the NightModeProcessor2 future resolves, calls its processNightMode with
 * the stored progress callback, frame handle and processing data, and returns that future.
 */
package unnamed;

import com.google.googlex.gcam.base.function.FloatConsumer;

public final class NightModeProcessingFunction implements AsyncFunction {
  public final FloatConsumer progressCallback;
  public final FrameStoreHandle frameHandle;
  public final NightModeProcessingData processingData;

  public NightModeProcessingFunction(
      final FloatConsumer progressCallback,
      final FrameStoreHandle frameHandle,
      NightModeProcessingData processingData) {
    this.progressCallback = progressCallback;
    this.frameHandle = frameHandle;
    this.processingData = processingData;
  }

  @Override public final ListenableFuture2 apply(Object obj) {
    final FloatConsumer progressCallback = this.progressCallback;
    FrameStoreHandle frameHandle = this.frameHandle;
    NightModeProcessingData processingData = this.processingData;
    // obj must be the resolved processor; any other type raises ClassCastException. The
    // processor's argument checks therefore run inside the chained future.
    return ((NightModeProcessor2) obj).processNightMode(
        progressCallback, frameHandle, processingData);
  }
}
