/*
 * Adds the "pipeline_maxed" tag when processing starts and removes it when processing finishes,
 * unless the finish reports state 2.
 */
package unnamed;

final class PipelineMaxedListener implements ProcessingListener {
  final CaptureStateController controller;

  public PipelineMaxedListener(CaptureStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onProcessingStarted() {
    CaptureStateController controller = this.controller;
    controller.transitionTo(controller.stateByName.addTag("pipeline_maxed"));
  }

  @Override
  public final void onProcessingFinished(int processingState) {
    CaptureStateController controller = this.controller;
    // removeTag is called in every case; only the transition is skipped when processingState is 2,
    // so the controller stays on its current handler.
    CaptureUiCallbacks controller1 = this.controller.stateByName.removeTag("pipeline_maxed");
    if (processingState != 2) {
      controller.transitionTo(controller1);
    }
  }
}
