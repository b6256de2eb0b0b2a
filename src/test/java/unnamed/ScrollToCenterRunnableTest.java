/*
 * Lays out an ImagePickerListView of 20 items on Robolectric, runs ScrollToCenterRunnable for item
 * 5, lays the list out again, and checks where the item's left edge lands.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ScrollToCenterRunnableTest {

  @Test
  public void selectedImageIsScrolledToTheMiddleLessTwoPaddings() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ImagePickerListView list = new ImagePickerListView(activity);
    // These match the 200-pixel items the adapter makes.
    list.itemWidth = 200;
    list.itemPadding = 10;
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
        return new RecyclerView.ViewHolder(item) {};
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
      @Override public int getItemCount() { return 20; }
    });
    // The first layout places the items, so there are views to scroll among.
    layout(list);

    new ScrollToCenterRunnable(list, 5).run();
    // A second layout applies the scroll before the item's position is read.
    layout(list);

    // (1080 - 200) / 2 = 440, less 2 * 10.
    assertEquals(420, list.layoutManager.findViewByPosition(5).getLeft());
  }

  private static void layout(View view) {
    // The list is forced to exactly 1080 × 100 pixels, the width the expected offset is based on.
    view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 100);
  }
}
