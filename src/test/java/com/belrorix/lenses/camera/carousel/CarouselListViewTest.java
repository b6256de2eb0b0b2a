/*
 * Drives a CarouselListView of 30 items, each 100 by 100, measured and laid out by hand at 500 by
 * 100. It checks that selecting a position updates selectedPosition and publishes one pair on
 * selectionSubject, that a scroll coming to rest selects the item nearest the middle, and that a
 * carousel removed before its first frame stays VISIBLE.
 */
package com.belrorix.lenses.camera.carousel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.TypedPair;

@RunWith(RobolectricTestRunner.class)
public final class CarouselListViewTest {

  @Test
  public void selectingALensPublishesItAndDisablingScrollRealignsOnIt() {
    CarouselListView list = newCarousel();
    List<TypedPair<Integer, Boolean>> selections = new ArrayList<>();
    list.selectionSubject.subscribe(selections::add);
    layout(list);

    // One call publishes exactly one selection, a pair of 12 and TRUE.
    list.selectPosition(12, false, true);
    assertEquals(12, list.selectedPosition);
    assertEquals(1, selections.size());
    assertEquals(Integer.valueOf(12), selections.get(0).first);
    assertEquals(Boolean.TRUE, selections.get(0).second);

    // Scrolling to 0 first moves item 12 away from the middle, so the final check shows that
    // setScrollEnabled(false, true) by itself brings it back there.
    list.scrollToPosition(0);
    layout(list);
    // A layout follows each change because this list has no window to run layout passes for it.
    list.setScrollEnabled(false, true);
    layout(list);
    // The selected lens comes back to the middle: (500 - itemWidth 0 - 2 * padding 0) / 2.
    assertEquals(250, list.layoutManager.findViewByPosition(12).getLeft());
  }

  @Test
  public void aScrollThatComesToRestSelectsTheLensNearestTheMiddle() {
    CarouselListView list = newCarousel();
    List<TypedPair<Integer, Boolean>> selections = new ArrayList<>();
    list.selectionSubject.subscribe(selections::add);
    list.scrollToPosition(0);
    layout(list);
    // Lens 0 stands at 250..350; 180 to the left puts lens 1 (170..270) nearest the middle, 250.
    list.scrollBy(180, 0);
    // scrollBy alone moves the list without starting a scroll; the one-pixel smooth scroll
    // followed by stopScroll makes the list begin and end a scroll, leaving it at rest 181 pixels
    // along.
    list.smoothScrollBy(1, 0);
    list.stopScroll();
    assertEquals(1, list.selectedPosition);
    assertEquals(Integer.valueOf(1), selections.get(selections.size() - 1).first);
  }

  /** A carousel taken off the screen before its first frame is left alone by the screen's later frames. */
  @Test
  public void aCarouselRemovedBeforeItsFirstFrameIsNotHiddenByTheNextFrames() {
    CarouselListView list = newCarousel();
    // The carousel's context is the activity it was built with, so that activity's content frame
    // is the parent it is attached to and then removed from.
    ViewGroup content = ((Activity) list.getContext()).findViewById(android.R.id.content);
    content.addView(list);
    content.removeView(list);
    // A second of main-looper time runs whatever was posted for the coming frames, and the
    // carousel must still be VISIBLE afterwards.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, list.getVisibility());
  }

  /**
   * Each carousel gets its own activity and an adapter of 30 plain 100 by 100 views with nothing
   * bound, so item positions are all the tests look at.
   */
  private static CarouselListView newCarousel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CarouselListView list = new CarouselListView(activity);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        return new RecyclerView.ViewHolder(item) {};
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
      @Override public int getItemCount() { return 30; }
    });
    return list;
  }

  /**
   * Measures and lays out at exactly 500 by 100 at the origin; the tests call it after each change
   * that needs new item positions.
   */
  private static void layout(View view) {
    view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
    view.layout(0, 0, 500, 100);
  }
}
