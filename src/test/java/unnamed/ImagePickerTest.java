/*
 * Tests the image picker's view layer in a Robolectric activity. One test runs ImagePickerBinder
 * with a list state onto DefaultImagePickerView and checks the adapter's items, its extra row and
 * a load-more event. The other binds a view holder and checks that a click turns into an
 * ImageSelectedEvent only once the list is attached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ImagePickerTest {
  /**
   * Created per test instance, so each test has its own fully set-up activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final ImageModel first = new ImageModel(new LensSource("a"), false);
  private final ImageModel second = new ImageModel(new LensSource("b"), true);

  @Test
  public void binderShowsTheImagesAndAsksForMoreWhileMoreRemain() {
    DefaultImagePickerView pickerView = new DefaultImagePickerView(activity, null);
    List<UnitValue2> loadMore = new ArrayList<>();
    pickerView.loadMoreEvents.subscribe((Consumer4<UnitValue2>) loadMore::add);
    List<PickerItem> images = Arrays.asList(first, second);

    // With two images and true as the last state flag, binding fills the adapter and emits
    // load-more.
    new ImagePickerBinder(pickerView, new ImageListState("key", images, true), null)
        .transform(new ImagePickerListView(activity));

    ImagePickerAdapter adapter = pickerView.getAdapter();
    assertEquals(images, adapter.items);
    // Two images give three rows, one more than the image list.
    assertEquals(3, adapter.getItemCount());
    // Binding emits exactly one load-more event.
    assertEquals(1, loadMore.size());
    assertFalse(pickerView.scrollPending);
  }

  @Test
  public void clickOnAnImageSelectsItOnlyWhileTheListIsAttached() {
    ImagePickerAdapter adapter = (ImagePickerAdapter) ImagePickerAdapterProvider.INSTANCE.invoke();
    adapter.items = Arrays.asList(first, second);
    FrameLayout parent = new FrameLayout(activity);
    ItemViewHolder holder = adapter.onCreateViewHolder(parent, 1);
    adapter.onBindViewHolder(holder, 1);
    // The position is set by hand, so the click resolves to the item at index 1, the second image.
    holder.position = 1;
    List<ScreenZoneInfos> events = new ArrayList<>();
    adapter.getSelections().subscribe((Consumer4<ScreenZoneInfos>) events::add);

    // The first click happens while the parent is not yet attached to the activity and emits
    // nothing. The click after setContentView emits exactly one event.
    holder.itemView.performClick();
    activity.setContentView(parent);
    holder.itemView.performClick();

    assertEquals(1, events.size());
    // The event carries the clicked model, and the clicked view is left marked as selected.
    assertEquals(second, ((ImageSelectedEvent) events.get(0)).item);
    assertTrue(holder.itemView.isSelected());
  }
}
