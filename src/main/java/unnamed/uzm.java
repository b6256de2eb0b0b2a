package unnamed;

/** Provides an instance of T: a binding of the dependency-injection component; get() is another name of a(). */
public interface uzm<T> {
  T a();

  default T get() {
    return a();
  }
}
