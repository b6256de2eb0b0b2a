package unnamed;

/**
 * The low-storage check (LowStorageMonitor); CameraAppComponent keeps a provider for it. Nothing
 * calls a member of it.
 */
public interface StorageSpaceChecker {
}
