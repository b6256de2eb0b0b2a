package unnamed;

import android.view.View;

/** The top layout's other settings button: opens the full-screen settings from the top layout fragment. */
final class OpenSettingsClickListener implements View.OnClickListener {
  private final TopLayoutFragmentPeer peer;

  OpenSettingsClickListener(TopLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    Objects2.sendEvent(new PermissionsProvider(), peer.fragment);
  }
}
