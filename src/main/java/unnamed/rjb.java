package unnamed;

/** Takes one value through its one method, a. */
public interface rjb<T> {
  void a(T value);
}
