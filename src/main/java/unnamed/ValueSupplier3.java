package unnamed;

/** Provides an instance of T: a component, a session or a request, made or found on each get. */
public interface ValueSupplier3<T> {
  T get();
}
