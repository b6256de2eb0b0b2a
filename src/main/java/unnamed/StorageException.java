package unnamed;

/** Thrown when a storage location that the app needs can't be found. */
public final class StorageException extends RuntimeException {
  public StorageException(String message) {
    super(message);
  }
}
