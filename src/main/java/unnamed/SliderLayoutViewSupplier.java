package unnamed;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

import java.util.function.Supplier;

/**
 * Returns the current {@link SliderLayoutView} of the {@link SliderLayoutFragment} that is injected
 * into {@link SliderLayoutFragmentPeer}.
 */
public final class SliderLayoutViewSupplier implements Supplier {
  public final SliderLayoutFragmentPeer peer;

  public SliderLayoutViewSupplier(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * Reads rootView on every call, so the result is null before the view is created and follows any
   * re-created view.
   */
  @Override
  public final Object get() {
    return (SliderLayoutView) peer.fragment.view;
  }
}
