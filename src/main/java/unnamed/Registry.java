package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class Registry {
  public static final Registry instance = new Registry();

  /**
   * Because IdHolder keeps Object equality, each instance is its own entry.
   */
  public final Set<IdHolder> entries = new HashSet<>();

  /** Writes the values that the session store keeps as JSON (SessionSnapshotCallable). */
  public final TimedJsonSerializer encoder = new TimedJsonSerializer(TimeSource.get(), null);
}
