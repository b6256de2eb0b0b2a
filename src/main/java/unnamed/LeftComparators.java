package unnamed;

/** Tells whether two values are the very same object. */
public final class LeftComparators implements BinaryFunction<EmptyPlaceholder, EmptyPlaceholder, Boolean> {
  public static final LeftComparators INSTANCE = new LeftComparators();

  @Override
  public Boolean apply(EmptyPlaceholder first, EmptyPlaceholder second) {
    return first == second;
  }
}
