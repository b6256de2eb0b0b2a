/*
 * Declares a source that reports elapsed time in a requested TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface ElapsedTimeSource {
  long elapsed(TimeUnit desiredUnit);
}
