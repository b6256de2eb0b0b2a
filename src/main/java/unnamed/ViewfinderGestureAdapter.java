package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import java.util.function.Supplier;

/**
 * Gives the focus states of the camera screen its viewfinder: a tap focuses the camera at that
 * point of the screen, within the screen's bounds, through the peer's camera glue layer.
 */
public final class ViewfinderGestureAdapter implements Supplier<ViewfinderController> {
  private final CaptureFragmentPeer peer;

  public ViewfinderGestureAdapter(CaptureFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public ViewfinderController get() {
    return new ViewfinderController() {
      @Override
      public void focusAt(Point point) {
        View root = peer.getRootView();
        peer.uiShimLayer.triggerFocusAtPoint(new Rect(0, 0, root.getWidth(), root.getHeight()), point);
      }

      @Override
      public void resetFocus() {
        peer.uiShimLayer.unlockFocus();
      }
    };
  }
}
