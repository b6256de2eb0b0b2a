/*
 * Turns picture start and end events into tag changes on the shared CaptureStateController. On
 * start it stores a new CaptureSession as the controller's pending UI state. It then adds the
 * "capturing_photo" tag, and also "single_capture" when single capture is enabled, each through
 * its own transitionTo call. On end it removes only "capturing_photo".
 */
package unnamed;

final class CaptureStateListener2 implements PictureListener {
  final CaptureStateController controller;

  public CaptureStateListener2(CaptureStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onPictureStart(PreCaptureProperty property) {
    final CaptureStateController controller = this.controller;
    // getClass() acts as a null check here and on the two values below: a null from a provider or
    // a null tracker throws NullPointerException before any state changes.
    controller.cameraRequests.cameraFacingPolicyProvider.a().getClass();
    CameraEventListener gestureListener = controller.cameraRequests.cameraEventListenerProvider.a();
    gestureListener.getClass();
    final SpanPriorityTracker stateTracker = controller.stateByName;
    stateTracker.getClass();
    // The session is stored before the tag transitions that follow, so it is already pending when
    // they run.
    controller.pendingUiState = new CaptureSession(gestureListener, property, stateTracker);

    final CaptureStateController controller1 = this.controller;
    // addTag yields the handler for the updated tag set, and transitionTo switches to it; each tag
    // change is a separate transition.
    controller1.transitionTo(controller1.stateByName.addTag("capturing_photo"));

    final CaptureStateController controller2 = this.controller;
    if (controller2.singleCaptureEnabled) {
      controller2.transitionTo(controller2.stateByName.addTag("single_capture"));
    } 
  }

  @Override
  public final void onPictureEnd(PreCaptureProperty property) {
    final CaptureStateController controller = this.controller;
    // Only "capturing_photo" is removed; a "single_capture" tag added at start stays active.
    controller.transitionTo(controller.stateByName.removeTag("capturing_photo"));
  }
}
