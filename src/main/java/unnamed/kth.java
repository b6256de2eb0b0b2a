package unnamed;

public interface kth<V> {
  void a(Throwable failure);

  void b(V result);
}
