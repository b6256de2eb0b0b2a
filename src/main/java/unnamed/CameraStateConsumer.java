package unnamed;

import com.google.android.apps.cameralite.toplayout.TopLayoutView;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Tries to show a tooltip as it arrives on the current top layout view. A tooltip that can't be
 * shown yet is held as pending, and setCaptureMode retries it through TooltipDismissConsumer.
 */
public final class CameraStateConsumer implements Consumer {

  public final TooltipToShowCallback tooltipCallback;
  public final Optional<TooltipType> tooltip;

  public CameraStateConsumer(TooltipToShowCallback tooltipCallback, Optional<TooltipType> tooltip) {
    this.tooltipCallback = tooltipCallback;
    this.tooltip = tooltip;
  }

  @Override
  public void accept(Object tooltipTypeObj) {
    TooltipType tooltipType = (TooltipType) tooltipTypeObj;
    boolean shown =
        ((TopLayoutView) tooltipCallback.topLayoutPeer.fragment.requireView())
            .peer().showTooltip(tooltipType);
    if (!shown) {
      tooltipCallback.tooltipToShow = tooltip;
    }
  }
}
