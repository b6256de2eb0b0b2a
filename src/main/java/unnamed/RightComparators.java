/*
 * Compares two values through Objects.equals: two nulls are equal, and a null never equals a
 * non-null; INSTANCE is shared.
 */
package unnamed;

import java.util.Objects;

/** Tells whether two values are equal. */
public final class RightComparators implements BinaryFunction<EmptyPlaceholder, EmptyPlaceholder, Boolean> {
  public static final RightComparators INSTANCE = new RightComparators();

  @Override
  public Boolean apply(EmptyPlaceholder first, EmptyPlaceholder second) {
    return Objects.equals(first, second);
  }
}
