package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/** Choices among camera output sizes. */
public final class SizeUtils {
  private SizeUtils() {}

  /** The size of the largest area, the first of those that tie; throws where there is none. */
  public static Size2 largest(Collection<Size2> sizes) {
    return Collections.max(sizes, Comparator.comparingLong(size -> (long) size.width * size.height));
  }
}
