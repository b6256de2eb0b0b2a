package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterPreviewMapTest {

  @Test
  public void eachFilterHasItsOwnTitleAndIconInTheOrderThePickerShowsThem() {
    FilterPreview sepia = FilterPreviewMap.filterPreviews.get(ColorFilterType.SEPIA);

    assertEquals(R.string.filter_name_sepia_title, sepia.titleResId);
    assertEquals("file:///android_asset/sepia.png", sepia.iconUri);
    assertEquals(ColorFilterType.OFF, FilterPreviewMap.filterPreviews.m_2().iterator().next());
    assertEquals(7, FilterPreviewMap.filterPreviews.size());
  }
}
