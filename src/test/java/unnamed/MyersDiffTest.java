/*
 * Checks MyersDiff by replaying its result on a list. byLetter builds a Sequence where two items
 * are the same item when their first letters match, and have the same contents only when the whole
 * strings match. dispatch registers an observer on a throwaway adapter, applies each removal, move
 * and insertion it hears to a copy of the old list, and collects the changed positions separately.
 * Each test then compares the rebuilt list and those positions with the expected outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class MyersDiffTest {

  /** Items are the same when their letters match; their contents when the whole text does. */
  private static Sequence byLetter(List<String> old, List<String> updated) {
    return new Sequence() {
      @Override public int leftLength() { return old.size(); }
      @Override public int rightLength() { return updated.size(); }
      @Override public boolean elementsEqual(int x, int y) { return old.get(x).charAt(0) == updated.get(y).charAt(0); }
      @Override public boolean contentsEqual(int x, int y) { return old.get(x).equals(updated.get(y)); }
    };
  }

  /** Applies what the adapter is told to a copy of the old list: inserted items show as "+". */
  private static List<String> dispatch(List<String> old, Diff diff, List<Integer> changed) {
    List<String> shown = new ArrayList<>(old);
    // Its views are never created or bound; only getItemCount matters, and it follows the list
    // being rebuilt.
    RecyclerAdapter<ItemViewHolder> adapter = new RecyclerAdapter<ItemViewHolder>() {
      @Override public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) { return null; }
      @Override public void onBindViewHolder(ItemViewHolder holder, int position) {}
      @Override public int getItemCount() { return shown.size(); }
    };
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onItemRangeRemoved(int start, int count) { shown.subList(start, start + count).clear(); }
      @Override public void onItemRangeInserted(int start, int count) {
        // The new contents are not passed to the observer, so each inserted slot shows as "+".
        for (int i = 0; i < count; i++) shown.add(start, "+");
      }
      // Moves a single item from one position to the other.
      @Override public void onItemRangeMoved(int from, int to, int count) { shown.add(to, shown.remove(from)); }
      @Override public void onItemRangeChanged(int start, int count) {
        // Positions are recorded but the list is left as is, so a changed item keeps its old text.
        for (int i = 0; i < count; i++) changed.add(start + i);
      }
    });
    diff.dispatchUpdatesTo(adapter);
    return shown;
  }

  @Test
  public void tellsTheAdapterRemovalsMovesInsertionsAndChangesThatMakeTheNewList() {
    List<String> old = Arrays.asList("a1", "b1", "c1", "d1", "f1");
    List<String> updated = Arrays.asList("d1", "a1", "b2", "e1", "f1");
    List<Integer> changed = new ArrayList<>();

    List<String> shown = dispatch(old, MyersDiff.diff(byLetter(old, updated)), changed);

    // Traced: c1 is removed, d1 moves to the front, e1 has no counterpart and is inserted as "+",
    // and b1 matches b2 by letter but not content, so it stays as b1 and is reported changed at
    // index 2.
    assertEquals(Arrays.asList("d1", "a1", "b1", "+", "f1"), shown);
    assertEquals(Arrays.asList(2), changed);
  }

  @Test
  public void withoutMoveDetectionAMovedItemIsRemovedAndInsertedAgain() {
    List<String> old = Arrays.asList("a1", "b1", "c1");
    List<String> updated = Arrays.asList("c1", "a1", "b1");
    List<Integer> changed = new ArrayList<>();

    // Without move detection c1 cannot move to the front, so it is removed from the end and a "+"
    // is inserted at the start.
    List<String> shown = dispatch(old, MyersDiff.computeDiff(byLetter(old, updated), false), changed);

    assertEquals(Arrays.asList("+", "a1", "b1"), shown);
    // a1 and b1 match in full, so no change is reported.
    assertEquals(Arrays.asList(), changed);
  }
}
