package unnamed;

import java.io.File;

/** A storage volume: where its files start, and its space. */
public interface StorageRoot extends StorageSpace {
  File getRoot();
}
