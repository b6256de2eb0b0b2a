/*
 * On each frame value, works out rotation angles from the display and the view, then passes a
 * RenderFrameTask carrying them, the frame and this request to the view's main-thread runner.
 */
package unnamed;

import android.view.Display;

public final class ZoomRequest<T> implements ValueListener {
    public final PreviewRenderer view;
    public final int degreesPerStep;
    public final FrameInput lens;
    public final Box2 minAngle;
    public final Box2 maxAngle;
    public final IntRef easingA;
    public final IntRef easingB;
    public final RotationFlag scaleController;
    public final TransformMatrix gestureHandler;

    @Override
    public final void onValue(Object value) {

        FrameInput frame = (FrameInput) value;

        Display display = DisplayUtils.getDefaultDisplay(this.view.context);

        // With no default display the rotation counts as 0.
        int rotation = display != null ? DisplayUtils.getRotationDegrees(display) : 0;
        Integer forced = view.forcedRotation;
        // A forced rotation on the view overrides the display rotation.
        final int sensorOrientation = forced != null ? forced : rotation;
        int orientationSection = GlUtils.rotateInverse(this.degreesPerStep, sensorOrientation, lens.isFacingFront());
        // Difference between the chosen and display rotations, kept in 0 to 359 for angles in that
        // range, e.g. forced 270 on a display at 90 gives 180; without a forced value it is 0.
        int displayRotation = (sensorOrientation - rotation + 360) % 360;

        final PreviewRenderer view1 = view;

        view1.mainThreadRunner.invoke(new RenderFrameTask(view1,
                this, frame, orientationSection, sensorOrientation, displayRotation, orientationSection, frame));
    }

    public ZoomRequest(PreviewRenderer view, int degreesPerStep, FrameInput lens, Box2 minAngle, Box2 maxAngle, IntRef easingA, IntRef easingB, RotationFlag scaleController, TransformMatrix gestureHandler, byte[] marker) {
        this.view = view;
        this.degreesPerStep = degreesPerStep;
        this.lens = lens;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        this.easingA = easingA;
        this.easingB = easingB;
        this.scaleController = scaleController;
        this.gestureHandler = gestureHandler;
    }
}
