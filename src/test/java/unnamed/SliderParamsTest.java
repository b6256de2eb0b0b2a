package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Range;
import org.junit.Test;

public class SliderParamsTest {

  @Test
  public void rotatingTheSliderStateKeepsItsValues() {
    ParamsHolder state = new ParamsHolder(2, 1.5f, new Range<>(1.0f, 8.0f), new Range<>(-3, 3),
        true, DeviceOrientation.CLOCKWISE_0, 1, 2, 1);
    ParamsBuilder builder = state.toBuilder();
    builder.setOrientation(DeviceOrientation.CLOCKWISE_90);
    ParamsHolder rotated = builder.build();

    assertEquals(DeviceOrientation.CLOCKWISE_90, rotated.orientation);
    assertEquals(2, rotated.evComp);
    assertEquals(1.5f, rotated.zoomFactor, 0f);
    assertEquals(state.zoomFactorRange, rotated.zoomFactorRange);
  }

  @Test
  public void buildNamesEveryMissingValue() {
    ParamsBuilder builder = new ParamsBuilder();
    builder.setEvComp(0);
    builder.setOrientation(DeviceOrientation.CLOCKWISE_180);
    try {
      builder.build();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Missing required properties: zoomFactor zoomFactorRange evCompRange"
          + " showZoomSliderButtons zoomSliderMode evSliderMode zoomAdjustState", e.getMessage());
    }
  }
}
