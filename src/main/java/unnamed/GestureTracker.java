package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

/**
 * Follows the touch events of one view: a {@link GestureTracker2} names the gesture under way, and
 * while the view handles the events the detected taps, scrolls, flings and pinches go on to the
 * listener. A double tap is handed on when its finger lifts.
 */
public final class GestureTracker {
    public final String tag;
    public final StringBuilder log = new StringBuilder();
    public final GestureTracker2 classifier;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final float wheelStep;
    public GestureListenerBase listener;
    public GestureType2 detectedGesture;
    public boolean disallowIntercept;
    public boolean interceptable;
    private boolean handling;

    public GestureTracker(String tag, Context context) {
        this.tag = tag;
        this.classifier = new GestureTracker2(context);
        Forwarder forwarder = new Forwarder();
        this.gestureDetector = new GestureDetector(context, forwarder);
        // Double taps are handed on by the tracker itself, on the lifting of the second tap.
        this.gestureDetector.setOnDoubleTapListener(null);
        this.scaleDetector = new ScaleGestureDetector(context, forwarder);
        this.wheelStep = ViewConfiguration.get(context).getScaledVerticalScrollFactor();
    }

    /**
     * Feeds one event; handle tells whether the view handles it, so that the callbacks go on to the
     * listener. Returns true when the event starts a new gesture. The same event fed twice (once
     * to intercept, once to touch) is followed once.
     */
    public final boolean handleEvent(MotionEvent event, boolean handle) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_SCROLL) {
            trace("W");
            if (handle && listener != null) {
                listener.onScroll(event, event, -event.getAxisValue(MotionEvent.AXIS_HSCROLL) * wheelStep,
                        -event.getAxisValue(MotionEvent.AXIS_VSCROLL) * wheelStep);
            }
            return false;
        }
        TouchEventSnapshot last = classifier.lastEvent;
        this.handling = handle;
        if (last != null && last.action == action && last.eventTime == event.getEventTime()) {
            return false;
        }
        boolean started = false;
        if (!classifier.singleTapConfirmed) {
            classifier.singleTapConfirmed = true;
            classifier.lastDownPoint.set(event.getX(), event.getY());
            classifier.currentGesture = GestureType2.TOUCH;
            log.setLength(0);
            interceptable = true;
            started = true;
        }
        classifier.gestureDetector.onTouchEvent(event);
        classifier.scaleDetector.onTouchEvent(event);
        classifier.doubleTapDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        // A first tap stays open for a second one; any other lift, and a cancel, ends the gesture.
        if ((action == MotionEvent.ACTION_UP && classifier.currentGesture != GestureType2.FIRST_TAP)
                || action == MotionEvent.ACTION_CANCEL) {
            classifier.singleTapConfirmed = false;
        }
        classifier.lastEvent = new TouchEventSnapshot(event);
        detectedGesture = classifier.currentGesture;
        if (handle && action == MotionEvent.ACTION_UP && detectedGesture == GestureType2.DOUBLE_TAP
                && listener != null) {
            trace("handle double tap ");
            listener.onDoubleTap(event);
            endGesture();
        }
        return started;
    }

    public final boolean isGesture(GestureType2 gesture) {
        return detectedGesture == gesture;
    }

    public final void endGesture() {
        detectedGesture = null;
        classifier.currentGesture = null;
        classifier.singleTapConfirmed = false;
    }

    public final void trace(String message) {
        log.append(message);
    }

    /** Hands the detectors' callbacks on to the listener while the view handles the events. */
    private final class Forwarder extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return handling && listener != null && listener.onSingleTapConfirmed(event);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            if (handling && listener != null) {
                listener.onLongPress(event);
            }
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            return handling && listener != null && listener.onScroll(down, move, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent move, float velocityX, float velocityY) {
            return handling && listener != null && listener.onFling(down, move, velocityX, velocityY);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return listener == null || listener.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // While the view doesn't handle the pinch, each step is taken as seen.
            return !handling || listener == null || listener.onScale(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (listener != null) {
                listener.onScaleEnd(detector);
            }
        }
    }
}
