package unnamed;

import android.view.View;

final class ClickHandler implements View.OnClickListener {
  final SliderLayoutFragmentPeer peer;
  private int kind;

  public ClickHandler(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  public ClickHandler(SliderLayoutFragmentPeer peer, byte[] ignored) {
    this.kind = 1;
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    SliderLayoutFragmentPeer sliderPeer;
    // kind 0 takes the zoom machine to its idle state, which no other state goes to. Any other
    // kind calls onEvReset.
    switch (kind) {
      case 0:
        sliderPeer = peer;
        ZoomController zoomController = sliderPeer.zoomController;
        zoomController.stateMachine.goTo(zoomController.idleListener);
        return;
      default:
        sliderPeer = peer;
        sliderPeer.onEvReset();
        return;
    }
  }
}
