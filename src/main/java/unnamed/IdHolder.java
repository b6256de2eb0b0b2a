/*
 * Loading the class creates an AtomicLong starting at 1 in its static initializer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdHolder {
  static {
    new AtomicLong(1L);
  }
}
