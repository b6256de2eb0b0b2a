package unnamed;

/**
 * A camera manager of photo modes: besides the controls of every manager it takes still
 * requests, whose images are handed to an I, and keeps recent frames for a later capture.
 */
public interface ConfigurableCameraManager<I> extends CameraManager2, ImageProcessor2<I> {

  /** The frames that this manager keeps. */
  FrameProvider getStateMonitor();
}
