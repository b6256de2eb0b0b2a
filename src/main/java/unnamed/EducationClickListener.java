/*
 * On click, logs a ClickEventFactory event with the clicked view through the peer's ClickLogger,
 * then sends a new EmptyMarker2 to the peer's fragment.
 */
package unnamed;

import android.view.View;

public final class EducationClickListener implements View.OnClickListener {

  public final EducationFragmentPeer peer;

  public EducationClickListener(EducationFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    peer.loader.log(
        ClickEventFactory.create(),
        view);

    Objects2.sendEvent(new EmptyMarker2(), peer.fragment);
  }
}
