package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class RotatedTouchConverterTest {

    @Test
    public void touchIsTurnedWithTheFrameAndCroppedToThePreview() {
        Size2 frame = new Size2(100, 200);
        RotatedTouchConverter upright = new RotatedTouchConverter(new PreviewTransform(0, new Size2(100, 200)), null);
        assertArrayEquals(new float[] {0.25f, 0.25f}, upright.normalizePosition(frame, 25, 50), 1e-6f);

        // Turned a quarter: the frame is 200 x 100, and a 100 x 200 preview shows a quarter of its height.
        RotatedTouchConverter turned = new RotatedTouchConverter(new PreviewTransform(90, new Size2(100, 200)), null);
        assertArrayEquals(new float[] {0.25f, 0.5625f}, turned.normalizePosition(frame, 25, 50), 1e-6f);
    }
}
