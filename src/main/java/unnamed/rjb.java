package unnamed;

/** Takes one value through its one method, a: a Consumer4 under the code's short name (accept is a). */
public interface rjb<T> extends Consumer4<T> {
  void a(T value);

  @Override
  default void accept(T value) {
    a(value);
  }
}
