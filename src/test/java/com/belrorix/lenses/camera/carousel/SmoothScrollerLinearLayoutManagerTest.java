/*
 * Puts a SmoothScrollerLinearLayoutManager whose offset supplier returns 30 on a RecyclerView of
 * 20 items, laid out at 500 by 100. It checks that scrolling to a position places that item at the
 * supplied offset, and that horizontal scrolling follows the manager's field a.
 */
package com.belrorix.lenses.camera.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SmoothScrollerLinearLayoutManagerTest {
  /**
   * Twenty plain 100 by 100 items with nothing bound; at 2000 pixels in all they are wider than
   * the 500-pixel list, so it has room to scroll.
   */
  private static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View item = new View(parent.getContext());
      item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
      return new RecyclerView.ViewHolder(item) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      return 20;
    }
  }

  @Test
  public void scrollsToAPositionAtTheSuppliedOffsetAndOnlyWhileEnabled() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    SmoothScrollerLinearLayoutManager manager = new SmoothScrollerLinearLayoutManager(context, () -> 30);
    list.setLayoutManager(manager);
    list.setAdapter(new Items());

    // The scroll is requested before the first layout, so the layout pass itself places item 5, at
    // left 30 rather than 0.
    manager.scrollToPosition(5);
    list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 500, 100);

    assertEquals(30, manager.findViewByPosition(5).getLeft());
    assertTrue(manager.canScrollHorizontally());
    // canScrollHorizontally follows a as soon as a changes, with no layout in between.
    manager.a = false;
    assertFalse(manager.canScrollHorizontally());
  }
}
