package unnamed;

/** Told the outcome of a future: a on failure, b on success. */
public interface kth<V> {
  void a(Throwable failure);

  void b(V result);
}
