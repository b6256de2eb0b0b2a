/*
 * StorageCache with no members; StorageConfiguration uses a new one as its registry.
 */
package unnamed;

public final class NoOpStorageCache implements StorageCache {}
