/*
 * Checked IOException subtype that only wraps the cause of a failed recorder call.
 */
package unnamed;

import java.io.IOException;

public final class
RecorderException
extends IOException {

  public
  RecorderException(final Throwable cause) {
    super(cause);
  }
}
