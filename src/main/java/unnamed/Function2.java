package unnamed;

/** A function from one value to another. */
public interface Function2<F, T> {

  T apply(F input);
}
