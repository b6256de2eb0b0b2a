/*
 * Turns recognized gestures into changes on the zoom view. A double tap animates to a chosen zoom
 * around the tap point, and a pinch scales live. A fling animates a zoom change while scaling;
 * otherwise it starts a scroller fling within bounds derived from the scaled content. A scroll
 * moves the view and hands control to the parent on large horizontal overscroll. Each zoom path
 * clamps the scale with constrainZoom. It then adjusts the scroll so the focus point stays put,
 * and clamps the scroll to the content.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.viewer.widget.ZoomView;

import java.util.LinkedList;
import java.util.Queue;

public final class ZoomGestureListener extends GestureListenerBase {
    public final ZoomView zoomView;
    private final boolean allowStartOverscroll;
    private final boolean allowEndOverscroll;
    public final Queue<PointF> pointQueue;
    protected final float scaleSensitivity;

    public ZoomGestureListener(ZoomView zoomView, ScreenMetrics screen) {
        this.zoomView = zoomView;
        allowStartOverscroll = true;
        allowEndOverscroll = true;
        this.pointQueue = new LinkedList<>();
        screen.dpToPx(70);
        screen.dpToPx(30);
        Resources resources = screen.resources;
        int mostMovedDimen = Math.max(resources.getDisplayMetrics().heightPixels,
                resources.getDisplayMetrics().widthPixels);
        // Sensitivity is 2 divided by the longer screen side. For example, 1920x1080 gives about
        // 0.00104 per pixel of span change.
        this.scaleSensitivity = 2.f / mostMovedDimen;
    }

    /**
     * Zooms in or out around the tapped point.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // When double tap is disabled or the zoom limits are equal, the gesture goes back to the
        // parent.
        if (zoomView.doubleTapEnabled && zoomView.zoomLowerLimit != zoomView.zoomUpperLimit) {
            float preferredZoom = zoomView.getDoubleTapZoom();
            // A preferred zoom of 0, infinity or NaN makes the double tap do nothing.
            if (preferredZoom == 0 || Float.isInfinite(preferredZoom)
                    || Float.isNaN(preferredZoom)) {
                return false;
            }
            float currentZoom = zoomView.getZoom();
            int offsetX = zoomView.getScrollX();
            int offsetY = zoomView.getScrollY();
            float scale = zoomView.constrainZoom(preferredZoom);
            // Example: at zoom 1.0 with a preferred zoom of 1.1, the two are too close, so 2.2 is
            // tried. If the limit caps that at 1.2, the next check falls back to 1.0.
            if (GestureUtils.nearlyEquals(scale, currentZoom, 0.25f)) {
                scale = zoomView.constrainZoom(scale * 2);
            }
            if (GestureUtils.nearlyEquals(scale, currentZoom, 0.25f)) {
                scale = zoomView.constrainZoom(1.0f);
            }
            // The focus delta keeps the tapped point under the finger. The constrain delta then
            // keeps the scroll inside the content.
            offsetX += ZoomView.focusScrollDelta(currentZoom, scale, e.getX(), offsetX);
            offsetY += ZoomView.focusScrollDelta(currentZoom, scale, e.getY(), offsetY);
            offsetX += ZoomView.constrainScrollDelta(scale, offsetX,
                    zoomView.contentRect.width(), zoomView.viewport.width());
            offsetY += ZoomView.constrainScrollDelta(scale, offsetY,
                    zoomView.contentRect.height(), zoomView.viewport.height());
            zoomView
                    .animateZoomTo(offsetX, offsetY, scale, new AccelerateInterpolator());
            return true;
        } else {
            zoomView.releaseParentIntercept();
            return false;
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Mostly vertical fling: drop the horizontal velocity.
        if (Math.abs(velocityY / velocityX) > 1.5f) {
            velocityX = 0.0f;
        }
        // During a pinch, a fling changes the zoom instead of scrolling.
        if (zoomView.scaling) {
            float oldScale = zoomView.getZoom();
            int offsetX = zoomView.getScrollX();
            int offsetY = zoomView.getScrollY();

            ViewConfiguration vc = ViewConfiguration.get(zoomView.getContext());
            int maximumVelocity = vc.getScaledMaximumFlingVelocity();
            float maxScale = zoomView.getMaxZoom();
            float minScale = zoomView.getMinZoom();
            float newScale = velocityY / (float) maximumVelocity;
            // Example: velocityY 4000 against a maximum of 8000, with zoom range 1..4, adds 0.5 ×
            // 3 / 4 = 0.375 to the old scale. A positive velocityY zooms in.
            newScale = newScale * (maxScale - minScale) / 4 + oldScale;
            newScale = zoomView.constrainZoom(newScale);

            // The fling's first event is the zoom focus.
            offsetX += ZoomView.focusScrollDelta(oldScale, newScale,
                    e1.getX(), offsetX);
            offsetY += ZoomView.focusScrollDelta(oldScale, newScale,
                    e1.getY(), offsetY);
            offsetX += ZoomView.constrainScrollDelta(newScale, offsetX,
                    zoomView.contentRect.width(), zoomView.viewport.width());
            offsetY += ZoomView.constrainScrollDelta(newScale, offsetY,
                    zoomView.contentRect.height(), zoomView.viewport.height());
            zoomView.animateZoomTo(offsetX, offsetY, newScale,
                    new DecelerateInterpolator());
            return true;
        }

        int scrollX = zoomView.getScrollX();
        int scrollY = zoomView.getScrollY();
        ZoomView zoomView = this.zoomView;
        // Content bounds in scaled coordinates, measured from the content view's size.
        Rect scaledImageRect = new Rect((int) (zoomView.scaledX(0.0f)),
                (int) (zoomView.scaledY(0.0f)),
                (int) (zoomView.scaledX((float) zoomView.contentView.getWidth())),
                (int) (zoomView
                        .scaledY((float) zoomView.contentView.getHeight())));
        // All of the content is visible, so there is nothing to fling. The event is still
        // consumed.
        if (this.zoomView.viewport.contains(scaledImageRect)) {
            Log.v("ZoomView", String.format("Abort fling at (%s %s) with v (%s %s) ", scrollX,
                    scrollY, -velocityX, -velocityY));
            return true;
        } else {
            int minX;
            int maxX;
            int minY;
            int maxY;
            if (scaledImageRect.width() < this.zoomView.viewport.width()) {
                // Content narrower than the viewport pins the scroll at minus half the gap. For
                // example, 600 wide in a 1000 viewport gives -200, which centers the content.
                minX = (scaledImageRect.width() - this.zoomView.viewport.width()) / 2;
                maxX = minX;
            } else {
                // Wider content may scroll from 0 to the excess. For example, 1500 in a 1000
                // viewport allows 0..500.
                maxX = Math.max(0, scaledImageRect.width() - this.zoomView.viewport.width());
                minX = 0;
            }
            if (scaledImageRect.height() < this.zoomView.viewport.height()) {
                minY = (scaledImageRect.height() - this.zoomView.viewport.height()) / 2;
                maxY = minY;
            } else {
                maxY = Math.max(0,
                        scaledImageRect.height() - this
                                .zoomView.viewport
                                .height());
                minY = 0;
            }

            Log.v("ZoomView",
                    String.format(
                            "Start fling at (%s %s) with v (%s %s) min (%s, %s) max (%s, %s)",
                            scrollX,
                            scrollY,
                            -velocityX,
                            -velocityY,
                            minX,
                            minY,
                            maxX,
                            maxY));
            this.zoomView.flinging = true;
            // Velocities are negated because the content scrolls opposite to the finger's motion.
            this.zoomView.scroller.fling(scrollX,
                    scrollY,
                    (int) (-velocityX),
                    (int) (-velocityY),
                    minX,
                    maxX,
                    minY,
                    maxY);
            // Requests a redraw after the fling starts.
            this.zoomView.invalidate();
            return true;
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // With fixed zoom and neither pinch override set, the pinch goes back to the parent.
        if (zoomView.zoomLowerLimit == zoomView.zoomUpperLimit) {
            if (!zoomView.pinchZoomOverride && !zoomView.pinchZoomForced) {
                zoomView.releaseParentIntercept();
                return false;
            }
        }

        zoomView.scaling = true;
        float scaleFactor = detector.getScaleFactor();
        // The detector's factor only picks the direction; the size comes from the span change.
        // Example: span 1000 to 1020 with sensitivity 0.00104 gives about 1.0208.
        float d = scaleSensitivity
                * Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan());
        scaleFactor = scaleFactor >= 1 ? 1 + d : 1 - d;

        float oldScale = zoomView.getZoom();
        float newScale = zoomView.constrainZoom(oldScale * scaleFactor);
        // When clamping leaves the zoom unchanged, the view is not touched.
        if (newScale != oldScale) {
            zoomView.setZoom(newScale, detector.getFocusX(), detector.getFocusY());
            zoomView.handleViewportChange();
            zoomView.reportPosition(false, "onScale");
        }

        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Clearing the flag makes later flings scroll instead of zoom.
        zoomView.scaling = false;
    }

    @Override
    public final boolean onScroll(
            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll distances are rounded to whole pixels.
        int scrollX = Math.round(distanceX);
        int scrollY = Math.round(distanceY);
        zoomView.scrollBy(scrollX, scrollY);

        zoomView.handleViewportChange();
        zoomView.reportPosition(false, "onScroll");
        // During a zoom gesture, edge overscroll never hands control to the parent.
        if (zoomView.gestureTracker.isGesture(GestureType2.ZOOM)) {
            return true;
        }
        // 0: mostly horizontal scroll, 1: mostly vertical scroll.
        int direction = Math.abs(distanceX) > Math.abs(distanceY) ? 0 : 1;
        int offset = zoomView.overscrollX;
        switch (direction) {
            case 0:
                if (allowStartOverscroll && -offset > 25 || allowEndOverscroll && offset > 25) {
                    Log.v("ZoomView",
                            String.format(
                                    "Scroll past edge by (%s %s): ",
                                    offset,
                                    this.zoomView.overscrollY));
                    this.zoomView.releaseParentIntercept();
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
