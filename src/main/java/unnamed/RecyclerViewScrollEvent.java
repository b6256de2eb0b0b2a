/*
 * Value holder for one RecyclerView scroll with its dx and dy offsets. It equals another event
 * only when view, dx and dy all match.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewScrollEvent
  {
  public final RecyclerView view;
  public final int dx;
  public final int dy;

  public RecyclerViewScrollEvent(RecyclerView view, int dx, int dy)
    {

    this.view = view;
    this.dx = dx;
    this.dy = dy;
    }

  @Override public boolean equals(Object o)
    {
    if (this == o) return true;
    if (!(o instanceof RecyclerViewScrollEvent))
      {
      return false;
      }
    RecyclerViewScrollEvent that = (RecyclerViewScrollEvent) o;
    return ObjectsUtil.areEqual(this.view, that.view) &&
           dx == that.dx &&
           dy == that.dy;
    }

  @Override public int hashCode()
    {
    // Combines view, dx and dy with multiplier 31, so equal events get equal hashes.
    return ((31 * view.hashCode() + dx) * 31) + dy;
    }

  @Override public String toString()
    {
    return "RecyclerViewScrollEvent(" +
           "view=" + view +
           ", dx=" + dx +
           ", dy=" + dy +
           ")";
    }
  }
