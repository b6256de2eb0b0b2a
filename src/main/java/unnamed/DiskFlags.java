package unnamed;

/** What StorageRootsFinder reads of a volume's disk: whether it is a USB disk. */
public final class DiskFlags {
  public final boolean isUsb;

  public DiskFlags(boolean isUsb) {
    this.isUsb = isUsb;
  }
}
