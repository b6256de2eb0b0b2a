package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The viewfinder buffer is always one of the camera's output sizes of the asked ratio, which ConfigureCameraTask requires. */
public final class ViewfinderSizeCalculatorTest {
  private static final List<Size2> OUTPUTS =
      Arrays.asList(new Size2(1920, 1080), new Size2(1440, 1080), new Size2(960, 720), new Size2(4000, 3000));

  @Test
  public void picksTheLargestFittingSizeOfTheRatioElseTheSmallestOfIt() {
    assertEquals(new Size2(1440, 1080), ViewfinderSizeCalculator.calculate(new Size2(2340, 1080), OUTPUTS, 4f / 3f));
    // A display smaller than every 4:3 output still gets an exact 4:3 size, not its own height at that ratio.
    assertEquals(new Size2(960, 720), ViewfinderSizeCalculator.calculate(new Size2(470, 320), OUTPUTS, 4f / 3f));
    assertNull(ViewfinderSizeCalculator.calculate(new Size2(2340, 1080), OUTPUTS, 1f));
  }
}
