/*
 * Wraps another 3A controller, forwarding AE state, metering, exposure compensation, trigger
 * cancel and close to it while handling lock requests itself. applyRequest runs a Lock3ATask on
 * the given executor, which locks AE and also locks AF when hasFocusDistance is set. close marks
 * this controller closed before closing the delegate, and later lock requests get a failed future.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

/**
 * A controller which forwards most commands to a delegate, but performs 3A locking itself through
 * a {@link Lock3ATask}. The delegate is still closed when this controller is closed.
 */
public final class HdrCam3AController implements Camera3aController {
  private final ktz executor;
  private final Camera3aController delegate;
  public final boolean hasFocusDistance;
  private boolean closed;

  public HdrCam3AController(ktz executor,
                            Camera3aController delegate,
                            CameraCharacteristics2 characteristics) {
    this.executor = executor;
    this.delegate = delegate;
    // Devices reporting hardware level 3 are refused at construction.
    Preconditions.q(
        characteristics.getHardwareLevel() != 3,
        "This controller is not supported on LEGACY devices.");
    // A missing key reads as 0, the same value a fixed-focus lens reports, so AF is then never
    // locked.
    float minimumFocusDistance = characteristics.getOrDefault(
        CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f);
    hasFocusDistance = minimumFocusDistance > 0f;
  }

  @Override
  public ListenableFuture2<Integer> getAeState() {
    return delegate.getAeState();
  }

  @Override
  public ListenableFuture2<Void> setMeteringRegion(Rect meteringRect, Point meteringSize) {
    return delegate.setMeteringRegion(meteringRect, meteringSize);
  }

  @Override
  public ListenableFuture2<Void> setExposureCompensation(double evValue) {
    return delegate.setExposureCompensation(evValue);
  }

  @Override
  public ListenableFuture2<Void> cancelTrigger() {
    return delegate.cancelTrigger();
  }

  @Override
  public ListenableFuture2<Void> close() {
    closed = true;
    return delegate.close();
  }

  /**
   * The lock runs asynchronously, with the timer and trace span attached to the resulting future;
   * a closed controller yields a failed future instead of an exception.
   */
  @Override
  public ListenableFuture2<Void> applyRequest(LockRequest request) {
    TraceScope trace = TraceContext.beginSpan("HdrCam3AController::lock3A");
    ListenableFuture result;
    try {
      TimerWrapper timer = ErrorTranslator.startTimer("HdrCam3AController:lock3A");
      try {
        if (closed) {
          result = Futures2.immediateFailedFuture(
              new IllegalStateException("HdrCam3AController is now closed."));
        } else {
          result =
              AsyncCalls.submitAsync(new Lock3ATask(this, request), executor)
                  .transform(CameraStackFunctions.BYTE_ARRAY_1D_TRANSFORM, DirectExecutor.INSTANCE);
          timer.attachTo(result);
          trace.attachToFuture(result);
        }
      } catch (Throwable e) {
        try {
          timer.close();
        } catch (Throwable closeError) {
          // The original failure is rethrown below.
        }
        throw e;
      }
      timer.close();
    } catch (Throwable e) {
      try {
        trace.close();
      } catch (Throwable closeError) {
        // The original failure is rethrown below.
      }
      throw e;
    }
    trace.close();
    return result;
  }

  /**
   * Requests passed here are left unmodified.
   */
  @Override
  public void applyToRequests(List requests) {}
}
