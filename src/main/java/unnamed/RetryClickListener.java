/*
 * Each click logs the retry query event, then logs the click with its view, then sends a new
 * RetryEvent to the peer's fragment, in that order.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

  public final RetryFragmentPeer peer;

  public RetryClickListener(RetryFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    peer.component.log(LensNbuEvents.LENS_NBU_QUERY_RETRY);

    peer.loader.log(
        ClickEventFactory.create(),
        view);
    Objects2.sendEvent(new RetryEvent(), peer.fragment);
  }
}
