package unnamed;

import java.util.function.Supplier;

/**
 * Gives the focus states of the camera screen their view: the focus ring that the first commit's
 * FocusIndicatorSupplier finds. The camera itself focuses by the tap (TapToFocusListener) and
 * unlocks by the states' LockTimeoutTask (CapturePeerEventHandler).
 */
public final class ViewfinderGestureAdapter implements Supplier<ViewfinderController> {
  private final CaptureFragmentPeer peer;

  public ViewfinderGestureAdapter(CaptureFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public ViewfinderController get() {
    return (ViewfinderController) new FocusIndicatorSupplier(peer).get();
  }
}
