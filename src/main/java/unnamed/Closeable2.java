package unnamed;

/** A resource that is closed without a checked exception, so callers need no catch block. */
public interface Closeable2 extends AutoCloseable {
  @Override
  void close();
}
