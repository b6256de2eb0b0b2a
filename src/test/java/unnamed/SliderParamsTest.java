/*
 * Checks that OrientationUpdate.apply returns a new ParamsHolder with the given orientation while
 * the original keeps its own, and that exposure compensation, zoom factor and zoom range carry
 * over unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Range;
import org.junit.Test;

public class SliderParamsTest {

  @Test
  public void rotatingTheSliderStateKeepsItsValues() {
    ParamsHolder state = new ParamsHolder(2, 1.5f, new Range<>(1.0f, 8.0f), new Range<>(-3, 3),
        true, DeviceOrientation.CLOCKWISE_0, 1, 2, 1);
    ParamsHolder rotated = (ParamsHolder) new OrientationUpdate(DeviceOrientation.CLOCKWISE_90).apply(state);

    assertEquals(DeviceOrientation.CLOCKWISE_90, rotated.orientation);
    assertEquals(DeviceOrientation.CLOCKWISE_0, state.orientation);
    assertEquals(2, rotated.evComp);
    assertEquals(1.5f, rotated.zoomFactor, 0f);
    assertEquals(state.zoomFactorRange, rotated.zoomFactorRange);
  }
}
