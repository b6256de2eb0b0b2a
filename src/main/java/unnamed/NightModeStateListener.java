/*
 * Mirrors night-mode capture progress as tags on the controller's state. Starting, capture start
 * and processing start each add their own tag, and the last two then drop the previous stage's
 * tag. Finishing removes whichever of the three tags is still active. Every tag change is a
 * separate transitionTo call.
 */
package unnamed;

final class NightModeStateListener implements CaptureUiListener2 {
  final CaptureStateController controller;

  public NightModeStateListener(CaptureStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onProcessingFinished() {
    CaptureStateController controller = this.controller;
    // Each tag is removed only while active, so a finish that arrives at any stage causes only the
    // transitions it needs.
    if (controller.stateByName.isTagActive("night_mode_starting")) {
      CaptureStateController controller1 = this.controller;
      controller1.transitionTo(controller1.stateByName.removeTag("night_mode_starting"));
    } 
    controller = this.controller;
    if (controller.stateByName.isTagActive("night_mode_capturing")) {
      CaptureStateController controller1 = this.controller;
      controller1.transitionTo(controller1.stateByName.removeTag("night_mode_capturing"));
    } 
    controller = this.controller;
    if (controller.stateByName.isTagActive("night_mode_processing")) {
      CaptureStateController controller1 = this.controller;
      controller1.transitionTo(controller1.stateByName.removeTag("night_mode_processing"));
    } 
  }

  @Override
  public final void onStarting() {
    CaptureStateController controller = this.controller;
    controller.transitionTo(controller.stateByName.addTag("night_mode_starting"));
  }

  @Override
  public final void onCaptureStarted() {
    CaptureStateController controller = this.controller;
    // The new tag is added before the old one is removed, so between the two transitions both tags
    // are active.
    controller.transitionTo(controller.stateByName.addTag("night_mode_capturing"));
    CaptureStateController controller1 = this.controller;
    controller1.transitionTo(controller1.stateByName.removeTag("night_mode_starting"));
  }

  @Override
  public final void onProcessingStarted() {
    CaptureStateController controller = this.controller;
    controller.transitionTo(controller.stateByName.addTag("night_mode_processing"));
    CaptureStateController controller1 = this.controller;
    controller1.transitionTo(controller1.stateByName.removeTag("night_mode_capturing"));
  }
}
