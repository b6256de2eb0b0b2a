/*
 * Selects whichever mode sits under the list's center while it scrolls. Under touch exploration it
 * does nothing, because scrollToMode selects directly in that case. A hover event is sent only
 * while a touch is in progress and the hovered mode differs from the one selected before.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

import java.util.Optional;

public final class ModeListScrollListener implements View.OnScrollChangeListener {
  public ModeListScrollListener(ModeListScrollerFragmentPeer peer, ModeListView view) {
    this.peer = peer;
    modeListView = view;
  }

  @Override
  public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    ModeListScrollerFragmentPeer peer = this.peer;
    ModeListView modeListView = this.modeListView;
    if (scrollX == oldScrollX && scrollY == oldScrollY) {
      return;
    }
    if (peer.accessibilityManager.isTouchExplorationEnabled()) {
      return;
    }
    ModeListAdapter adapter = modeListView.peer();
    // The center position is scrollX plus half the first button's width: scrollX 300 with a
    // 120-pixel first button looks up 360.
    Integer position = scrollX + modeListView.peer().getCenterOffset();
    // Finds the mode whose range of scroll positions contains the current position.
    Optional<CameraMode> modeHovered = Optional.ofNullable(adapter.modeEvents.get(position));
    if (!modeHovered.isPresent()) {
      return;
    }
    Optional<CameraMode> selectedMode = modeListView.peer().getSelectedMode();
    modeListView.peer().selectMode(modeHovered.get());
    // The previous selection is read before selectMode changes it, so this compares the old mode
    // with the hovered one.
    if (peer.touchInProgress && selectedMode.orElse(null) != modeHovered.get()) {
      Objects2.sendEvent(
          new ModeHoverEvent(modeHovered.get()), v);
    }
  }

  public final ModeListScrollerFragmentPeer peer;
  public final ModeListView modeListView;
}
