package unnamed;

/**
 * Provides an instance of T. An implementation writes get() or resolveRoot(); each default hands on to
 * the other, and a() is another name of get().
 */
public interface Provider6<T> extends InstanceProvider<T> {

  default T get() {
    return resolveRoot();
  }

  default T resolveRoot() {
    return get();
  }

  default T a() {
    return get();
  }
}
