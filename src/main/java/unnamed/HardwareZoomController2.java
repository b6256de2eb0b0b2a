package unnamed;

import android.graphics.Rect;

public final class HardwareZoomController2 implements ActiveRegionSource {
  public final CameraSession session;
  public final Rect activeArea;
  public Rect zoomedArea;
  public boolean closed;

  public HardwareZoomController2(CameraSession cameraSession) {
    this.session = cameraSession;
    this.activeArea = cameraSession.getFrameStream().getCameraCharacteristics().getActiveArraySize();
    // Starts as the same Rect as activeArea, so at 1.0x the full active array is reported.
    this.zoomedArea = activeArea;
  }

  /** Returns the amount to crop from each side of {@code referenceSize} for the given zoom ratio. */
  public static int computeCropOffset(int referenceSize, float zoomRatio) {
    // For referenceSize 4000 and ratio 2.0 the offset is (4000 - 2000) / 2 = 1000 per side. A
    // ratio of 1.0 gives 0, and ratios below 1 give negative offsets.
    return Math.round((referenceSize - referenceSize / zoomRatio) / 2);
  }

  /** Returns the currently applied zoomed area or sensor region, for {@code 1.0x} zoom level. */
  @Override
  public ListenableFuture<Rect> getRegion() {
    try {
      TraceScope trace = TraceContext.beginSpan("HardwareZoomController::getZoomedArea");
      ListenableFuture<Rect> result;
      try {
        Preconditions.q(!closed, "HardwareZoomController is closed.");
        result = Futures2.immediateFuture(zoomedArea);
      } catch (Throwable e) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      trace.close();
      return result;
    } catch (Throwable e) {
      return Futures2.immediateFailedFuture(e);
    }
  }

  public ListenableFuture<Void> close() {
    this.closed = true;
    return (ListenableFuture<Void>) CompletedFuture.NULL;
  }
}
