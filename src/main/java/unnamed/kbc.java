package unnamed;

/** Gives a value each time a is called. */
public interface kbc<T> {
  T a();
}
