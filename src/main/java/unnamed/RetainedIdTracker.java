package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * RetainedIdTracker maintains a set of ids that can optionally be kept when cleared.
 */
public final class RetainedIdTracker {

  private boolean retainIds = false;

  /** The time (ms after epoch) when this tracker was created. */
  public final long createdAtMillis = System.currentTimeMillis();

  /** The stored set of ids. */
  public Set<Long> ids = new HashSet<>();

  /**
   * Sets whether {@link #clearIds()} keeps the ids. Must be called on the main thread.
   */
  public final void setRetainIds(boolean retainIds) {
    ThreadChecks.ensureMainThread();
    this.retainIds = retainIds;
  }

  /**
   * Returns a copy of the stored ids.
   */
  final kez<Long> getIds() {
    ThreadChecks.ensureMainThread();
    return kez.o(ids);
  }

  /**
   * Clears all ids unless they are retained.
   * Must be called on the main thread.
   */
  public final void clearIds() {
    ThreadChecks.ensureMainThread();
    if (!retainIds) {
      ids.clear();
    }
  }
}
