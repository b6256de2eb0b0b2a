/*
 * Sets the peer's touchInProgress on press and clears it on release; the scroll listener checks
 * this flag before sending hover events. On release with a selected mode, it sends a
 * ModeSelectionEvent from the touched view. Other actions return false so the view handles them
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

import java.util.Optional;

/** Tracks touches on the mode list and selects the current mode when the finger is lifted. */
public final class ModeListTouchListener implements View.OnTouchListener {
  public ModeListTouchListener(ModeListScrollerFragmentPeer peer, ModeListView view) {
    this.peer = peer;
    modeListView = view;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    ModeListScrollerFragmentPeer peer = this.peer;
    ModeListView modeListView = this.modeListView;
    if (event.getAction() == MotionEvent.ACTION_UP) {
        peer.touchInProgress = false;
        Optional<CameraMode> selectedMode = modeListView.peer().getSelectedMode();
        if (selectedMode.isPresent()) {
          Objects2.sendEvent(
              ModeSelectionEvent.of(selectedMode.get()), v);
          // Returning true consumes the release, so the scroll view does not handle it too.
          return true;
        }
    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
      peer.touchInProgress = true;
      return false;
    }
    return false;
  }

  public final ModeListScrollerFragmentPeer peer;
  public final ModeListView modeListView;
}
