package unnamed;

import java.util.Set;

/** A component whose synclets the sync manager schedules. */
public interface SyncletComponent {
  Set<Synclet> getSynclets();
}
