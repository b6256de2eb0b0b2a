/*
 * Bridges camcorder transitions into the capture UI controller. While a transition runs, the
 * camcorder_changing tag is held on the controller's tag tracker, and the state that results is
 * applied through transitionTo. When the transition finishes, the tag is removed and the resulting
 * state is applied again.
 */
package unnamed;

final class CamcorderModeListener implements CamcorderTransitionListener {
    final CaptureStateController controller;
    public CamcorderModeListener(CaptureStateController controller) {
        this.controller = controller;
    }
    @Override
    public final void onTransitionFinished(CamcorderStatus from, CamcorderStatus to) {
        CaptureStateController controller = this.controller;
        controller.transitionTo(controller.stateByName.removeTag("camcorder_changing"));
    }
    @Override
    public final void onTransitionStarted(CamcorderStatus from, CamcorderStatus to) {
        CaptureStateController controller = this.controller;
        controller.transitionTo(controller.stateByName.addTag("camcorder_changing"));
        // This runs only when recording stops, meaning a change from RECORDING to IDLE, and only
        // with single capture enabled. It then also adds the single_capture tag, which the
        // controller's map ties to the capturing state.
        if (from == CamcorderStatus.RECORDING && to == CamcorderStatus.IDLE) {
            controller = this.controller;
            if (controller.singleCaptureEnabled) {
                controller.stateByName.addTag("single_capture");
            }
        }
    }
}
