package unnamed;

/** The host of the storage volume helper, which the storage component builds once the helper exists. Nothing in this program calls on it beyond that. */
public final class StorageHost {
}
