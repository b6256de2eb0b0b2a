/*
 * On each get(), supplies the peer of the focus indicator view, found by resource id through the
 * peer's view manager.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.FocusIndicatorView;

import java.util.function.Supplier;

public final class FocusIndicatorSupplier implements Supplier {
   public final CaptureFragmentPeer peer;

   public FocusIndicatorSupplier(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   public final Object get() {
      return ((FocusIndicatorView)this.peer.viewManager.findViewInFragment(2131362088)).peer();
   }
}
