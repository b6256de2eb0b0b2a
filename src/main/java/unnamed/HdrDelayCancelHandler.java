/*
 * Handles a CancellationException from the builder's HDR delay future. It logs at severe level
 * that close was cancelled, then releases the builder's delayResources so that a cancelled delay
 * still frees them, and returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Handles cancellation of the HDR delay future. */
public final class HdrDelayCancelHandler implements Function2 {
  public final HdrModeCameraManagerBuilder hdrBuilder;

  public HdrDelayCancelHandler(HdrModeCameraManagerBuilder hdrBuilder) {
    this.hdrBuilder = hdrBuilder;
  }

  @Override
  public final Object apply(Object en) {
    HdrModeCameraManagerBuilder hdrBuilder = this.hdrBuilder;
    final CancellationException cancellation =
        (CancellationException) en;

    LogHelper.log(HdrModeCameraManagerBuilder.logger.atSevere(),
        "Cancel was called on close() for Drax HDR CameraManagerBuilder. This can lead to HDR settings leaking into other"
            + " camera instances!",
        "com/google/android/apps/cameralite/camerastack/initializers/impl/DraxHdrModeCameraManagerBuilder",
        "lambda$setupDelayFuture$4", '\u0174', "DraxHdrModeCameraManagerBuilder.java");
    hdrBuilder.delayResources.release();
    return null;
  }
}
