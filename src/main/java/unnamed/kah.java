package unnamed;

/** A function from one value to another: a {@link Function2} whose one method is named a. */
public interface kah<F, T> extends Function2<F, T> {
  T a(F input);

  @Override
  default T apply(F input) {
    return a(input);
  }
}
