package unnamed;

/** A mounted volume as StorageRootsFinder lists it: its filesystem UUID and its disk's flags, each maybe absent. */
public final class VolumeEntry {
  public final Files<String> uuid;
  public final Files<DiskFlags> usbFlags;

  public VolumeEntry(String uuid, DiskFlags usbFlags) {
    this.uuid = Files.fromNullable(uuid);
    this.usbFlags = Files.fromNullable(usbFlags);
  }
}
