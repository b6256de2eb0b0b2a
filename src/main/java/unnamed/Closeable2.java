package unnamed;

public interface Closeable2 extends AutoCloseable {
  @Override
  void close();
}
