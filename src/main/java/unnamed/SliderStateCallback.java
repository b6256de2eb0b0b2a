/*
 * Turns fade completion into state machine input. A success tagged "ZOOM" sends ZOOM_FADE_DONE to
 * the zoom controller, and "EV" sends EV_FADE_DONE to the EV chart. Any other tag, a failure or a
 * pending result does nothing.
 */
package unnamed;

/** Callback for the slider fade futures, tagged "ZOOM" or "EV". */
final class SliderStateCallback
    implements FuturesCallback {

  final SliderLayoutFragmentPeer peer;

  public SliderStateCallback(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object arg1, Throwable param1) {
    Void tagVoid = (Void) arg1;
  }

  @Override
  public final void onPending(Object arg2) {}

  @Override
  public final void onSuccess(Object arg3, Object tag) {
    Void tagVoid = (Void) arg3;
    String tagString = (String) tag;
    ZoomController zoomController = peer.zoomController;
    if ("ZOOM".equals(tagString)) {
      zoomController.stateMachine.whenReady(
          PrimitiveArrayKind.ZOOM_FADE_DONE);
    }
    EvSliderController evSliderController = peer.evSliderController;
    if ("EV".equals(tagString)) {
      evSliderController.evStateChart.whenReady(
          PrimitiveArrayKind.EV_FADE_DONE);
    }
  }
}
