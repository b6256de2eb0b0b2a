package unnamed;

/** The space of a storage volume, in bytes. */
public interface StorageSpace {
  long getAvailableBytes();

  long getTotalBytes();
}
