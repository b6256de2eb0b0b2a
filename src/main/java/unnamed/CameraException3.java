/*
 * Checked exception that can be built with no detail, a message, or a wrapped cause.
 */
package unnamed;

public final class CameraException3 extends Exception {
  public CameraException3() {
  }

  public CameraException3(String additionalContext) {
    super(additionalContext);
  }

  public CameraException3(Throwable cause) {
    super(cause);
  }
}
