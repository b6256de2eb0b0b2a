package unnamed;

/** A value that is computed on its first request and then kept; getValue, a and b are other names of get. */
public interface Lazy<T> extends LazyValue<T>, Provider<T> {
  T get();

  boolean isInitialized();

  default T getValue() {
    return get();
  }

  default T a() {
    return get();
  }

  default T b() {
    return get();
  }
}
