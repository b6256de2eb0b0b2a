package unnamed;

/** An asynchronous task: starts work and returns its future. */
public interface krh<V> {
  ktv<V> a() throws Exception;
}
