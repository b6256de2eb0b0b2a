/*
 * Runtime exception carrying a cause; ProcessResultRunnable passes that cause to fail().
 */
package unnamed;

final class UncheckedWrapper extends RuntimeException {
  public UncheckedWrapper(Throwable cause) {
    super(cause);
  }
}
