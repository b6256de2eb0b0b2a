package unnamed;

/** The registry that every StorageConfiguration holds; NoOpStorageCache is the one kind, with no members. */
public interface StorageCache {}
