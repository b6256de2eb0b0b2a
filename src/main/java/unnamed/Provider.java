package unnamed;

/** Provides an instance of T. */
public interface Provider<T> {
  T get();
}
