/*
 * Computes the video viewfinder size from the display size, the camera's output sizes and the
 * given ratio. It then has the viewfinder callback inflate that size with a new CancelToken,
 * deactivating the previous token first.
 */
package unnamed;

/** Inflates the video viewfinder. */
public final class ViewfinderSizeTask implements Runnable {
  public final VideoSetupState state;
  public final Camera2 camera;
  public final float aspectRatio;

  public ViewfinderSizeTask(VideoSetupState state, Camera2 camera, float aspectRatio) {
    this.state = state;
    this.camera = camera;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public void run() {
    VideoSetupState state = this.state;
    Camera2 camera = this.camera;
    float aspectRatio = this.aspectRatio;
    ViewfinderHolder viewfinderCb =
        state.stateMachine.viewfinderCallback;
    CameraConfig2 config = state.configuration.config;
    Size2 size =
        ViewfinderSizeCalculator.calculate(
            state.stateMachine.getDisplaySize(),
            state.stateMachine.getCameraCharacteristics(camera).getOutputSizes(),
            aspectRatio);

    if (state.token != null) {
      state.token.deactivate();
    }
    state.token =
        new CancelToken(state.stateMachine);
    // Uses the callback read when the task runs; VideoSetupState starts this task only after
    // checking that the callback is set.
    viewfinderCb.inflateViewfinder(size, aspectRatio, state.token);
  }
}
