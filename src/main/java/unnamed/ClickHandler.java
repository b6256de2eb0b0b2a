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
    // kind 0 enters the zoom machine's cameraStatus state. Any other kind calls onEvReset.
    switch (kind) {
      case 0:
        sliderPeer = peer;
        ZoomController zoomController = sliderPeer.zoomController;
        zoomController.stateMachine.enter(zoomController.cameraStatus);
        return;
      default:
        sliderPeer = peer;
        sliderPeer.onEvReset();
        return;
    }
  }
}
