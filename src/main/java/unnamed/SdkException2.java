/*
 * Checked exception built from either a message or a cause.
 */
package unnamed;

public final class SdkException2 extends Exception {
  public SdkException2(final String message) {
    super(message);
  }

  public SdkException2(final Throwable cause) {
    super(cause);
  }
}
