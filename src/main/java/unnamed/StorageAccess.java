package unnamed;

/** The device's storage as the storage library found it: the internal root and maybe an SD card. */
public interface StorageAccess {
    boolean isSdCardPresent();
}
