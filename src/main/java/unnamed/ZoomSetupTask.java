/*
 * The photo counterpart of ViewfinderSizeTask: sizes the viewfinder through computeViewfinderSize
 * and swaps in a new CancelToken after deactivating the old one. It then inflates the viewfinder,
 * stores the ratio as zoomRatio and notifies zoomListener if one is set.
 */
package unnamed;

import java.util.Optional;

/** Inflates the photo viewfinder and publishes its aspect ratio. */
public final class ZoomSetupTask implements Runnable {
  public final PhotoSetupState state;
  public final Camera2 camera;
  public final float aspectRatio;

  public ZoomSetupTask(PhotoSetupState state, Camera2 camera, float aspectRatio) {
    this.state = state;
    this.camera = camera;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public void run() {
    PhotoSetupState state = this.state;
    Camera2 camera = this.camera;
    float aspectRatio = this.aspectRatio;
    ViewfinderHolder viewfinderCb =
        state.stateMachine.viewfinderCallback;
    ConfigTransition configuration = state.configuration;
    CameraConfig2 config = configuration.config;
    Size2 size =
        state.stateMachine.computeViewfinderSize(camera, aspectRatio);
    // The old token is deactivated before it is replaced, so an earlier inflation's token is
    // inactive once a new one is handed out.
    if (state.token != null) {
      state.token.deactivate();
    }
    state.token =
        new CancelToken(state.stateMachine);
    viewfinderCb.inflateViewfinder(size, aspectRatio, state.token);
    state.stateMachine.zoomRatio = Optional.of(aspectRatio);
    AspectRatioListener zoomListener =
        state.stateMachine.zoomListener;
    if (zoomListener != null) {
      zoomListener.onAspectRatioChanged(aspectRatio);
    }
  }
}
