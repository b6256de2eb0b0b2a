package unnamed;

/** The file operations that the storage component builds over its storage cache. Nothing in this program calls on it beyond that. */
public final class FileOperations {
}
