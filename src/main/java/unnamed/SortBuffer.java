/*
 * A plain mutable holder with no behaviour: five fixed slots, a growable entry list, counters and
 * two shared comparators taken from SizeHolderOrders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortBuffer {

  public static final Comparator<SizeHolder> FIRST_ORDER = SizeHolderOrders.PRIMARY;
  public static final Comparator<SizeHolder> SECOND_ORDER = SizeHolderOrders.SECONDARY;
  public final SizeHolder[] slots = new SizeHolder[5];
  public final ArrayList<SizeHolder> entries = new ArrayList<>();
  public int version;
  /**
   * Starts at -1, unlike the other counters, which start at 0.
   */
  public int lastIndex = -1;
  public int frameCount;
  public int sizeLimit;
}
