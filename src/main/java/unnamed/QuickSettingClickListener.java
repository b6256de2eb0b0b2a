/*
 * Forwards a click on a quick setting option to the click event held by its icon, passing the
 * clicked view along.
 */
package unnamed;

import android.view.View;

public final class QuickSettingClickListener implements View.OnClickListener {
   public final QuickSettingIcon icon;

   public QuickSettingClickListener(QuickSettingIcon icon) {
      this.icon = icon;
   }

   @Override
   public final void onClick(View view) {
      QuickSettingIcon icon = this.icon;
      Logger2 logger = QuickSettingViewPeer.logger;
      Objects2.sendEvent(icon.onClickEvent, view);
   }
}
