package unnamed;

/** Told of the free storage, in bytes, each time it changes. */
public interface StorageListener {
  void onAvailableStorageChanged(long remainingStorageBytes);
}
