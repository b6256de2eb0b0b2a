/*
 * On every global layout pass, enables layoutListener exactly while the watched view is shown,
 * meaning attached to a window with it and all its ancestors visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ShownStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final FullScreenSettingsFragmentPeer owner;
  public final View view;

  public ShownStateListener(FullScreenSettingsFragmentPeer owner, View view) {
    this.owner = owner;
    this.view = view;

  }

  @Override
  public final void onGlobalLayout() {
    FullScreenSettingsFragmentPeer settingsFragment = owner;
    View view = this.view;
    settingsFragment.layoutListener.setEnabled(view.isShown());
  }
}
