/*
 * Checks that SchedulingTransformer turns the flag value and the resource ids given to it into a
 * CarouselConfiguration for each view passed through it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The lens carousel's configuration: the dream animation flag stream picks the item layout and style for each carousel view. */
public class SchedulingTransformerTest {
  /**
   * The flag stream and the view stream each hold one value. subscribe drives them, and the view
   * callback collects each configuration.
   */
  private static List<CarouselConfiguration> configure(boolean dreamAnimation) {
    List<CarouselConfiguration> received = new ArrayList<>();
    Callback4<CarouselConfiguration> view = received::add;
    SchedulingTransformer<Object, Object> config =
        new SchedulingTransformer<>(Observable3.just(dreamAnimation), 11, 22, true);
    ((Observable3<Object>) config.apply(Observable3.just(view))).subscribe();
    return received;
  }

  @Test
  public void flagStreamConfiguresEachCarouselView() {
    CarouselConfiguration on = configure(true).get(0);
    // The layout id is set only when the flag is on.
    assertEquals(Integer.valueOf(2131558506), on.carouselItemLayoutRes);
    assertEquals(Integer.valueOf(11), on.carouselHeightRes);
    // The height id (11) and margin id (22) come straight from the constructor arguments.
    assertEquals(Integer.valueOf(22), on.carouselBottomMarginRes);
    assertTrue(on.smoothScrollToOriginal);

    CarouselConfiguration off = configure(false).get(0);
    // With the flag off, the layout and scaling animation stay null.
    assertNull(off.carouselItemLayoutRes);
    assertNull(off.carouselScalingAnimation);
  }
}
