package unnamed;

/** A function from one value to another. */
public interface kah<F, T> {
  T a(F input);
}
