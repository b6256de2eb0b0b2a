/*
 * Unchecked exception with only a no-argument constructor and a cause-wrapping constructor, and no
 * state of its own.
 */
package unnamed;

public class CameraRuntimeException extends RuntimeException {

  public CameraRuntimeException() {
    super();
  }

  public CameraRuntimeException(Throwable cause) {
    super(cause);
  }

  private static final long serialVersionUID = -3067399656455755650L;
}
