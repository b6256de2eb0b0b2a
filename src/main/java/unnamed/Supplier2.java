package unnamed;

/** Gives a value each time get is called: the initializer of a lazy, or a source of a current value. */
public interface Supplier2<T> {
  T get();
}
