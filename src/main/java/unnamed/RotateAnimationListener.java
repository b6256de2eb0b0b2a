/*
 * Turns an Event2 into a half-turn animation of the peer's cameraSwitchButton and reports
 * ClickBehavior.SECOND.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;

public final class RotateAnimationListener implements ComponentFactory3 {
    final ShutterControlsPanelViewPeer peer;

    public RotateAnimationListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer) {
        this.peer = shutterControlsPanelViewPeer;
    }

    @Override
    public final ClickBehavior create(Event2 event2) {
        // The cast needs a ShutterMarkerSix; any other Event2 throws ClassCastException here.
        ShutterMarkerSix shutterMarkerSix = (ShutterMarkerSix) event2;
        ShutterControlsPanelViewPeer shutterControlsPanelViewPeer = this.peer;
        ImageButton imageButton = shutterControlsPanelViewPeer.cameraSwitchButton;
        float rotation = imageButton.getRotation();
        ImageButton imageButton2 = shutterControlsPanelViewPeer.cameraSwitchButton;
        // The animation runs from the current rotation to 180 degrees more, pivoting at the
        // button's centre (type 1 is relative-to-self, and 0.5f is half the width and height).
        // From 30 it runs 30 to 210; since a view animation does not write the rotation property,
        // the next run starts from the same value.
        RotateAnimation rotateAnimation = new RotateAnimation(rotation, imageButton2.getRotation() + 180.0f, 1, 0.5f, 1, 0.5f);
        // 150 ms at constant speed.
        rotateAnimation.setDuration(150L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        shutterControlsPanelViewPeer.cameraSwitchButton.startAnimation(rotateAnimation);
        return ClickBehavior.SECOND;
    }
}
