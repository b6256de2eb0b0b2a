package unnamed;

import java.util.concurrent.Executor;

/** The storage library's entry: the storage access of this device and its volume events. */
public interface StorageVolumeProvider {
    /** Calls callback on executor whenever a volume is mounted or unmounted or media changes. */
    void register(VolumeCallback callback, Executor executor);

    /** The storage access; may block while the storage roots are found. */
    StorageAccess getStorage();
}
