/*
 * Empties the shared FutureCache by swapping its futures map for a new HashMap; futures held in
 * the old map are left as they were, not cancelled.
 */
package unnamed;

import java.util.HashMap;

/** Clears the registry. */
public final class ClearRegistryTask implements Runnable {
  public final FutureCache registry;

  public ClearRegistryTask(FutureCache registry) {
    this.registry = registry;
  }

  @Override
  public final void run() {
    registry.futures = new HashMap<>();
  }
}
