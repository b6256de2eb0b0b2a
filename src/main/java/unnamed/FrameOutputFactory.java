package unnamed;

/**
 * Makes the outputs of one open camera from stream configs, and tells which camera that is and
 * what it can do.
 */
public interface FrameOutputFactory {

  /** An output for the preview, whose surface may be handed in later. */
  FrameOutput createViewfinderStream(StreamConfig config);

  /** An output for still captures or other frames that the app reads. */
  FrameOutput createOutputStream(StreamConfig config);

  CameraCharacteristics2 getCameraCharacteristics();

  CameraId getCameraId();
}
