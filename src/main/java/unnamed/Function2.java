package unnamed;

/**
 * A function from one value to another. Its implementations name their one method differently; each
 * of these defaults hands on to the next, so a call under any name reaches the one that a class writes.
 */
public interface Function2<F, T> {

  default T apply(F input) {
    return process(input);
  }

  default T process(F input) {
    return selectBinder(input);
  }

  default T selectBinder(F input) {
    return apply(input);
  }
}
