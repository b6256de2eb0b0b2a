/*
 * Turns slider-layout events into state machine input. The kind field, chosen by the constructor's
 * unused array argument (none gives 0, byte[] gives 1, char[] gives 2), fixes which event type
 * create casts to. Zoom events go to the zoom controller's machine and EV events to the EV
 * controller's chart. A camera switch to the camera already in use calls onEvReset.
 */
package unnamed;

/** Handles camera switch, zoom slider and EV slider events, selected by {@code kind}. */
final class SliderEventHandler implements ComponentFactory3 {
  final SliderLayoutFragmentPeer peer;
  private int kind;

  public SliderEventHandler(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  public SliderEventHandler(SliderLayoutFragmentPeer peer, byte[] ignored) {
    this.kind = 1;
    this.peer = peer;
  }

  public SliderEventHandler(SliderLayoutFragmentPeer peer, char[] ignored) {
    this.kind = 2;
    this.peer = peer;
  }

  @Override
  public final ClickBehavior create(Event2 event) {
    SliderLayoutFragmentPeer sliderPeer;
    switch (kind) {
      case 0:
        ZoomSliderEvent zoomSliderEvent = (ZoomSliderEvent) event;
        sliderPeer = peer;
        // Actions are numbered from 1. Action 1 starts a slide, action 2 carries a zoom factor as
        // a ZoomLevelEvent, and any other value ends the slide; for example getAction() 2 gives
        // case 1.
        switch (zoomSliderEvent.getAction() - 1) {
          case 0:
            sliderPeer.zoomController.stateMachine.whenReady(
                PrimitiveArrayKind.ZOOM_SLIDE_START);
            break;
          case 1:
            ZoomController zoomController = sliderPeer.zoomController;
            float value = zoomSliderEvent.getZoomFactor();
            zoomController.stateMachine.whenReady(
                new ZoomLevelEvent(value, null));
            break;
          default:
            sliderPeer.zoomController.stateMachine.whenReady(
                PrimitiveArrayKind.ZOOM_SLIDE_END);
            break;
        }
        return ClickBehavior.SECOND;
      case 1:
        CameraSwitchEvent cameraSwitchEvent = (CameraSwitchEvent) event;
        sliderPeer = peer;
        // Only a switch to the camera already in use is handled here: it calls onEvReset and
        // returns FIRST. A switch to a different camera returns SECOND without other action.
        if (cameraSwitchEvent.getToCamera().equals(cameraSwitchEvent.getFromCamera())) {
          sliderPeer.onEvReset();
          return ClickBehavior.FIRST;
        }
        return ClickBehavior.SECOND;
      default:
        EvSliderEvent evSliderEvent = (EvSliderEvent) event;
        sliderPeer = peer;
        // Actions are numbered from 1 as for the zoom slider; action 2 carries the EV value,
        // getProgress().
        switch (evSliderEvent.getAction() - 1) {
          case 0:
            sliderPeer.evSliderController.evStateChart.whenReady(
                new PrimitiveArrayKind((boolean[]) null));
            break;
          case 1:
            EvSliderController evSliderController = sliderPeer.evSliderController;
            int progress = evSliderEvent.getProgress();
            evSliderController.evStateChart.whenReady(
                new SliderValueConsumer(progress));
            break;
          default:
            sliderPeer.evSliderController.evStateChart.whenReady(
                new PrimitiveArrayKind((int[]) null));
            break;
        }
        return ClickBehavior.SECOND;
    }
  }
}
