/*
 * Wraps a controller in an HdrCam3AController built by the factory and forwards every call to it
 * except exposure compensation, which accepts only zero. Closing sets a local flag and closes the
 * wrapped controller. After that, exposure changes return a failed future, while forwarded calls
 * behave as the wrapped controller decides.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;
import java.util.Locale;

/**
 * A controller which forwards all commands to an {@link HdrCam3AController}, except that exposure
 * compensation is locked to zero.
 */
public final class NightModeCam3AController implements Camera3aController {
  private final Camera3aController delegate;
  private boolean closed;

  public NightModeCam3AController(
      Cam3AControllerFactory factory,
      Camera3aController delegate,
      CameraCharacteristics2 characteristics) {
    // The HdrCam3AController constructor rejects hardware level 3 first, so this check is reached
    // only after that one has passed.
    this.delegate = factory.createHdrController(delegate, characteristics);
    Preconditions.q(
        characteristics.getHardwareLevel() != 3,
        "This controller is not supported on LEGACY devices.");
  }

  @Override
  public ListenableFuture2<Integer> getAeState() {
    return delegate.getAeState();
  }

  @Override
  public ListenableFuture2<Void> setMeteringRegion(Rect meteringRect, Point meteringSize) {
    return delegate.setMeteringRegion(meteringRect, meteringSize);
  }

  /**
   * Zero succeeds without reaching the wrapped controller, and any other value fails; for example,
   * 0.5 gives "EvValue 0.50 is outside of the range[0, 0]".
   */
  @Override
  public ListenableFuture2<Void> setExposureCompensation(double evValue) {
    TraceScope trace =
        TraceContext.beginSpan("NightModeCam3AController::getExposureCompensationRange");
    ListenableFuture result;
    try {
      if (closed) {
        result = Futures2.immediateFailedFuture(
            new IllegalStateException("NightModeCam3AController is now closed."));
      } else if (evValue == 0.0) {
        result = CompletedFuture.NULL;
      } else {
        result =
            Futures2.immediateFailedFuture(
                new IllegalArgumentException(
                    String.format(
                        Locale.getDefault(), "EvValue %.2f is outside of the range[0, 0]", evValue)));
      }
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

  @Override
  public ListenableFuture2<Void> applyRequest(LockRequest request) {
    return delegate.applyRequest(request);
  }

  @Override
  public void applyToRequests(List requests) {}

}
