package unnamed;

import java.util.Comparator;

/** The two orders that a SortBuffer keeps its entries in: by width, and by scale. */
public final class SizeHolderOrders {
  public static final Comparator<SizeHolder> PRIMARY = (a, b) -> Integer.compare(a.width, b.width);
  public static final Comparator<SizeHolder> SECONDARY = (a, b) -> Float.compare(a.scale, b.scale);

  private SizeHolderOrders() {}
}
