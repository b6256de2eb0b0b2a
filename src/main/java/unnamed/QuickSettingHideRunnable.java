package unnamed;

import com.google.android.apps.cameralite.toplayout.QuickSettingView;

/** Once the collapsed quick setting has faded out, shows its icon again and brings the top layout's views back. */
final class QuickSettingHideRunnable implements Runnable {
  private final TopLayoutViewPeer peer;
  private final QuickSettingView view;

  QuickSettingHideRunnable(TopLayoutViewPeer peer, QuickSettingView view) {
    this.peer = peer;
    this.view = view;
  }

  @Override
  public void run() {
    view.peer().showIcons();
    peer.bindQuickSettings();
    peer.updateQuickSettingVisibility();
  }
}
