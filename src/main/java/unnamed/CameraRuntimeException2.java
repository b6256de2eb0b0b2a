/*
 * Unchecked exception that can be created empty or wrapping an underlying cause.
 */
package unnamed;

public final class CameraRuntimeException2 extends RuntimeException {

  private static final long serialVersionUID = 1210263498513384449L;

  public CameraRuntimeException2() {}

  public CameraRuntimeException2(final Throwable t) {
    super(t);
  }
}
