/*
 * Resets the host after the action bar's animation ends. In overlay mode with an overlay view it
 * zeroes both translations, then hides the container and clears currentAnimation. If a callback is
 * set it ends the action mode and drops both references, and last it requests fresh insets on the
 * overlay layout.
 */
package unnamed;

import androidx.core.view.ViewCompat;


final class ActionModeAnimationEndListener extends AnimatorEndAdapter {

  final ActionBarHost host;

  public ActionModeAnimationEndListener(ActionBarHost actionBarHost) {
    this.host = actionBarHost;
  }

  @Override
  public final void onAnimationEnd() {
    ActionBarHost actionBarHost = this.host;
    if (actionBarHost.overlayMode && actionBarHost.overlayView != null) {
      actionBarHost.overlayView.setTranslationY(0.0f);
      this.host.actionBarContainer.setTranslationY(0.0f);
    }
    // The value 8 is View.GONE.
    this.host.actionBarContainer.setVisibility(8);
    this.host.actionBarContainer.setTransitioning(false);
    ActionBarHost actionBarHost2 = this.host;
    actionBarHost2.currentAnimation = null;
    // Callback and actionMode are nulled after the notification, so a second end skips this block
    // and does not destroy the mode twice.
    if (actionBarHost2.callback != null) {
      ActionBarHost actionBarHost3 = this.host;
      actionBarHost3.callback.onDestroyActionMode(actionBarHost3.actionMode);
      actionBarHost3.actionMode = null;
      actionBarHost3.callback = null;
    }
    ActionBarOverlayLayout actionBarOverlayLayout = this.host.actionBarOverlay;
    if (actionBarOverlayLayout != null) {
      ViewCompat.requestApplyInsets(actionBarOverlayLayout);
    }
  }
}
