/*
 * Wraps a delegate 3A controller built by the factory and handles exposure compensation itself.
 * setExposureCompensation converts an EV value to an index, pushes it to the session as a setting
 * and keeps it. applyToRequests then writes that stored index onto every builder in a batch. The
 * other calls go to the delegate after a closed check and return an IllegalStateException future
 * once closed. close sets the flag before delegating, so later calls fail even while the
 * delegate's close is still pending.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;

import java.util.Iterator;
import java.util.List;

/**
 * 3A controller that sets exposure compensation on the camera session itself and delegates
 * everything else.
 */
public final class EvercossG6Hardware3AController implements Camera3aController {

  private final HardwareCam3AController delegate;
  private final CameraSession session;

  /**
   * Set by close and never reset here.
   */
  private boolean closed;

  /**
   * Index last stored by setExposureCompensation. It is 0 until then, so applyToRequests writes 0
   * before any EV has been chosen.
   */
  private int exposureCompensation = 0;

  /**
   * Built from the characteristics of the session's frame stream, so EV values are mapped to
   * indices for this camera.
   */
  private final MeteringHelper exposureMapper;

  public EvercossG6Hardware3AController(
      Hardware3AControllerFactory controllerFactory,
      CameraSession session,
      Camera3aFlowController cameraFlowController,
      ActiveRegionSource activeRegionSource,
      boolean isSuperResSupported) {
    this.session = session;
    FrameOutputFactory captureDeviceDescriptor = session.getFrameStream();
    CameraCharacteristics2 characteristics = captureDeviceDescriptor.getCameraCharacteristics();
    this.exposureMapper = new MeteringHelper(characteristics);
    this.delegate = controllerFactory.create(
        session, cameraFlowController, activeRegionSource, isSuperResSupported);
  }

  @Override
  public final ListenableFuture2<Integer> getAeState() {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("EvercossG6Hardware3AController is now closed."));
    }
    return this.delegate.getAeState();
  }

  @Override
  public final ListenableFuture2<Void> setMeteringRegion(Rect rect, Point point) {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("EvercossG6Hardware3AController is now closed."));
    }
    return this.delegate.setMeteringRegion(rect, point);
  }

  @Override
  public final ListenableFuture2<Void> setExposureCompensation(double ev) {
    try {
      TraceSpan traceSpan = TraceContext.begin("EvercossG6Hardware3AController::setExpComp");
      ListenableFuture2<Void> token;
      try {
        // If this check throws, the span is still closed below, and a RuntimeException is returned
        // as a failed future instead of escaping.
        Checks.check(!this.closed, "EvercossG6Hardware3AController is now closed.");
        // The field is updated before setSetting, so a later applyToRequests uses the new index
        // even if setSetting throws.
        exposureCompensation = exposureMapper.evToIndex(ev);
        this.session.setSetting(
                CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
        token = CompletedFuture.VOID;
      } catch (Throwable e) {
        try {
          traceSpan.close();
        } catch (Throwable th) {
          e.addSuppressed(th);
        }
        throw e;
      }
      traceSpan.close();

      return token;
    } catch (RuntimeException exception) {
      return Futures2.immediateFailedFuture(exception);
    }
  }

  /** Cancels a previous trigger. */
  @Override
  public final ListenableFuture2<Void> cancelTrigger() {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("EvercossG6Hardware3AController is now closed."));
    }
    return delegate.cancelTrigger();
  }

  @Override
  public final ListenableFuture2<Void> close() {
    closed = true;
    return delegate.close();
  }

  @Override
  public final ListenableFuture2<Void> applyRequest(LockRequest request) {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("EvercossG6Hardware3AController is now closed."));
    }
    return delegate.applyRequest(request);
  }

  @Override
  public final void applyToRequests(List<CaptureRequestBuilder> requests) {
    // The list must be a kig; any other List fails the cast. Runs even after close.
    Iterator iterator = ((kig) requests).unmodifiableIterator();
    while (iterator.hasNext()) {
      ((CaptureRequestBuilder) iterator.next()).setRequestValue(
              CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
    }
  }
}
