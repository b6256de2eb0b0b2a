/*
 * Runs on the peer's pending tooltip after each capture-mode change. It asks the top layout view's
 * peer to show that tooltip, and when showTooltip returns true it clears tooltipToShow, so later
 * mode changes do not retry it.
 */
package unnamed;

import com.google.android.apps.cameralite.toplayout.TopLayoutView;

import java.util.Optional;
import java.util.function.Consumer;

public final class TooltipDismissConsumer implements Consumer {

  public final TooltipToShowCallback tooltipCallback;

  public TooltipDismissConsumer(TooltipToShowCallback tooltipCallback) {
    this.tooltipCallback = tooltipCallback;
  }

  @Override
  public void accept(Object tooltipToDismissObj) {
    TooltipToShowCallback tooltipToShowCallback = tooltipCallback;
    TooltipType tooltipToDismiss = (TooltipType) tooltipToDismissObj;

    boolean dismissTooltip =
        ((TopLayoutView) tooltipToShowCallback.topLayoutPeer.fragment.requireView())
            .peer().showTooltip(tooltipToDismiss);

    // On false the tooltip stays pending and is offered again on the next setCaptureMode call.
    if (dismissTooltip) {
      tooltipToShowCallback.tooltipToShow = Optional.empty();
    }
  }
}
