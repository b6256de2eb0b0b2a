package unnamed;

import java.io.File;

/** The store of the sync's cached data: a folder of the app's cache, one entry a cache, which the orphan-cache cleaner clears. */
public final class SyncStore {
  public final File folder;

  public SyncStore(File folder) {
    this.folder = folder;
  }
}
