/*
 * Declares a deferred action run by execute, with a two-minute timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface DelayedAction {
  static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);

  void execute();
}
