/*
 * Holds a value and a min-max pair and, by variant, either forwards them to the logger as a frame
 * rate or writes them as a tagged text log line; either way apply returns null.
 */
package unnamed;

public final class EvSliderAction implements Function2 {
    public final int value;
    public final int min;
    public final int max;
    private int variant;

    public EvSliderAction(int value, int min, int max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public EvSliderAction(int value, int min, int max, byte[] marker) {
        variant = 1;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.value;
        int i3 = this.min;
        int i4 = this.max;
        // Variant 0, from the three-argument constructor, passes the numbers to setFrameRate in
        // the same order.
        if (variant == 0) {
            ((CameraLiteMetricsLogger) obj).setFrameRate(i2, i3, i4);
            return null;
        }
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        // Variant 1 only formats text and builds no message, e.g. 2, -4, 4 give "Current EV comp
        // value: 2, valid range: [-4, 4]".
        E2eLog.logTagged("EV_SLIDER_INTERACTION", String.format("Current EV comp value: %s, valid range: [%s, %s]", new Object[]{Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)}));
        return null;
    }
}
