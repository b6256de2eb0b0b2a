/*
 * Registers a recording AdapterDataObserver on an anonymous RecyclerAdapter. It checks that
 * single-item change, move and removal notices reach the observer as one-item ranges, in the order
 * they were called. It also checks that stable ids are refused once an observer is registered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class RecyclerAdapterTest {

  @Test
  public void itemChangesReachTheObserversAsRanges() {
    // The adapter reports ten items and returns null view holders, since the test only uses
    // notifications and never lays out views.
    RecyclerAdapter<ItemViewHolder> adapter = new RecyclerAdapter<ItemViewHolder>() {
      @Override
      public ItemViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        return null;
      }

      @Override
      public void onBindViewHolder(ItemViewHolder holder, int position) {}

      @Override
      public int getItemCount() {
        return 10;
      }
    };
    List<String> events = new ArrayList<>();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        events.add("changed " + positionStart + "+" + itemCount);
      }

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        events.add("moved " + fromPosition + ">" + toPosition + "+" + itemCount);
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        events.add("removed " + positionStart + "+" + itemCount);
      }
    });

    // Each notice names a single position, so every recorded range has a count of 1. The move
    // records both its source 2 and its target 5.
    adapter.notifyItemChanged(3);
    adapter.notifyItemMoved(2, 5);
    adapter.notifyItemRemoved(7);

    assertEquals(List.of("changed 3+1", "moved 2>5+1", "removed 7+1"), events);
    // Stable ids can't be switched on once an observer listens.
    assertThrows(IllegalStateException.class, adapter::setHasStableIds);
  }
}
