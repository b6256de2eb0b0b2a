package unnamed;

import com.google.android.apps.cameralite.toplayout.QuickSettingView;

/** Once the top layout's other views have faded out, shows the expanded quick setting's options. */
final class QuickSettingShowRunnable implements Runnable {
  private final TopLayoutViewPeer peer;
  private final QuickSettingType quickSettingType;

  QuickSettingShowRunnable(TopLayoutViewPeer peer, QuickSettingType quickSettingType) {
    this.peer = peer;
    this.quickSettingType = quickSettingType;
  }

  @Override
  public void run() {
    QuickSettingView view = (QuickSettingView) peer.quickSettingViewMap.get(quickSettingType);
    view.peer().showLabels();
    peer.setViewVisible(view, true);
  }
}
