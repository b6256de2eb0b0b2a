/*
 * Lays out a horizontal RecyclerView of ten 100-pixel items in a 360-pixel window. It checks the
 * translation and scale CoverflowPageTransformer gives the first four children. Item 2 is tagged;
 * it keeps scale 1 while its neighbours are moved and scaled by their distance from the centre.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CoverflowPageTransformerTest {

  @Test
  public void movesAndScalesItemsByTheirDistanceFromTheCenterAndPinsThoseOutsideTheWindow() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        return new RecyclerView.ViewHolder(item) {};
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only position 2 carries the tag, so the filter given to the transformer can single that
        // item out.
        holder.itemView.setTag(position == 2 ? "ORIGINAL_LENS_TAG" : null);
      }
      @Override public int getItemCount() { return 10; }
    });
    // 360 by 100 exactly fits children at x 0, 100, 200 and 300, the last running past the right
    // edge.
    list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 360, 100);

    // As the carousel list makes it for items 100 wide with padding 20: 3.5 * 20 = 70 extra.
    new CoverflowPageTransformer(100, 20, 70, NotOriginalLensFilter.INSTANCE).transform(list);

    // Child centres sit at 50, 150, 250 and 350 against a list centre of 180, so child 1 is
    // nearest the middle.
    View left = list.getChildAt(0);
    View nearLeft = list.getChildAt(1);
    View original = list.getChildAt(2);
    View right = list.getChildAt(3);
    // The two outer children get opposite translations of the same size, 35, and both shrink to
    // 0.9.
    assertEquals(-35f, left.getTranslationX(), 0.01f);
    assertEquals(0.9f, left.getScaleX(), 0.01f);
    assertEquals(-8.75f, nearLeft.getTranslationX(), 0.01f);
    assertEquals(1.125f, nearLeft.getScaleX(), 0.01f);
    // The tagged child keeps scale 1 but is still moved.
    assertEquals(20.42f, original.getTranslationX(), 0.01f);
    assertEquals(1f, original.getScaleX(), 0.01f);
    assertEquals(35f, right.getTranslationX(), 0.01f);
    assertEquals(0.9f, right.getScaleY(), 0.01f);
  }
}
