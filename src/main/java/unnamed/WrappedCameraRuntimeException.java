/*
 * CameraRuntimeException subtype that only adds constructors, with or without a wrapped cause.
 */
package unnamed;

public final class WrappedCameraRuntimeException extends CameraRuntimeException {

  /**
   * A fixed serialization id keeps serialized instances readable across builds.
   */
  private static final long serialVersionUID = -4824446458488194964L;

  public WrappedCameraRuntimeException() {}

  public WrappedCameraRuntimeException(Throwable cause) {
    super(cause);
  }
}
