package unnamed;

import android.view.Surface;

/**
 * State handler used by the {@link SetupStateMachine}.
 *
 * @param <P> the parameter passed when the state is entered.
 */
public interface SetupStateHandler<P> extends StateHandler<P> {
  /** Returns the current setup state. */
  SetupState getState();

  /** Starts the viewfinder size request. */
  void onViewfinderReady();

  /** Requests an {@link CameraConfig2}. */
  void requestConfig(CameraConfig2 config);

  /**
   * All four handlers ignore pause.
   */
  void onPause();

  /** Notifies the setup state machine that the camera preview has started. */
  void onPreviewStarted();

  /**
   * Notifies the setup state machine that a camera preview {@link android.view.Surface} is ready.
   */
  void onSurfaceAvailable(Surface surface, Size2 viewfinderSize);

  /** Sets the color filter. */
  void setColorFilter(ColorFilterType colorFilter);

  /** Updates the preview mode of the camera. */
  void setPreviewMode(FlashMode flashMode);

  /** Releases the capture session. */
  void release();

  /**
   * Only the video handler acts here, by retrying its viewfinder size request. The others ignore
   * it.
   */
  void onTeardown();
}
