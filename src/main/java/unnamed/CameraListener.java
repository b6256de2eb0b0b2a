package unnamed;

/**
 * Listens to the camera through the glue layer; added with the executor it is told on. A listener
 * takes the events it needs: the others do nothing.
 */
public interface CameraListener {
  /** The camera started: its viewfinder chain has run and the next state is ready. */
  default void onPreviewStarted() {}

  /** A picture's capture started, with what the camera estimates of it. */
  default void onCaptureStarted(CameraMotionEstimate estimate) {}

  /** The front camera's screen flash is asked for: the precapture of a shot with the flash on. */
  default void onCaptureRequested() {}

  /** The front camera's screen flash is over. */
  default void onCaptureFlashEnded() {}
}
