package unnamed;

import android.view.Display;

/**
 * Gives the rotation between a starting value and the display's current rotation, in degrees from
 * 0 to 359.
 */
public final class DisplayRotationCalculator extends ArityFunction implements Function0 {

    public final LensProcessorFactory activityHolder;
    public final Box2 rotationSource;

    public DisplayRotationCalculator(LensProcessorFactory activityHolder, Box2 rotationSource) {
        super(0);
        this.activityHolder = activityHolder;
        this.rotationSource = rotationSource;
    }

    @Override
    public final Object invoke() {
        int startRotation = ((Number) rotationSource.value).intValue();
        Display display = DisplayUtils.getDefaultDisplay(activityHolder.context);
        // With no display, the current rotation counts as 0.
        int currentRotation = display != null ? DisplayUtils.getRotationDegrees(display) : 0;
        // Adding 360 keeps the remainder non-negative. For example, start 90 and current 270 give
        // (90 - 270 + 360) % 360 = 180.
        return Integer.valueOf((startRotation - currentRotation + 360) % 360);
    }
}
