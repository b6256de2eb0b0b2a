/*
 * Reacts to an education tooltip being dismissed by resetting the quick setting view peer's
 * tooltip state and reporting the tooltip type onward.
 */
package unnamed;

import java.util.Optional;

public final class QuickSettingDismissAction implements EducationTooltipListener {
   public final QuickSettingViewPeer peer;
   public final TooltipType tooltipType;

   public QuickSettingDismissAction(QuickSettingViewPeer peer, TooltipType tooltipType) {
      this.peer = peer;
      this.tooltipType = tooltipType;
   }

   @Override
   public final void onTooltipDismissed() {
      QuickSettingViewPeer peer = this.peer;
      TooltipType tooltipType = this.tooltipType;
      // Cleared first so that a later bind, on a setting type change, does not try to animate away
      // a tooltip that is already gone.
      peer.animation = Optional.empty();
      peer.iconHolder.hide();
      peer.dismissController.onTooltipDismissed(tooltipType);
   }
}
