package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Reads the free space, in bytes, of the storage that media is saved to. */
public interface StorageInfoSource {
  ListenableFuture<Long> getAvailableStorage();
}
