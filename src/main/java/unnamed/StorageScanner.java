package unnamed;

/** The storage scanner that the storage component builds from its context, permission and volume providers. Nothing in this program calls on it beyond that. */
public final class StorageScanner {
}
