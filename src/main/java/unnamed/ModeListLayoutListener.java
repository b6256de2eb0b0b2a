/*
 * Handles layout changes of the mode list by jumping to the selected mode, or to the peer's
 * default if none is selected. The first changed layout after onCreateView also marks the peer
 * settled, records the current mode and checks for an education card.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

/** Scrolls the mode list to the selected mode whenever the list is laid out anew. */
public final class ModeListLayoutListener implements View.OnLayoutChangeListener {
  public ModeListLayoutListener(ModeListScrollerFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ModeListScrollerFragmentPeer peer = this.peer;
    if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
      ModeListView view = (ModeListView) v;
        CameraMode selectedMode = view.peer().getSelectedMode().orElse(peer.defaultMode);
        peer.scrollToMode(selectedMode, 0L);
        // Later layouts only rescroll; currentMode is first set here because setCurrentMode before
        // settling only selects.
        if (!peer.settled) {
          peer.settled = true;
          peer.setCurrentMode(selectedMode);
          peer.showEducationCardIfNeeded();
        }
    }
  }

  public final ModeListScrollerFragmentPeer peer;
}
