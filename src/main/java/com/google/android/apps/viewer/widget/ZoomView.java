package com.google.android.apps.viewer.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import unnamed.BaseGestureLayout;
import unnamed.DelayedLogTask;
import unnamed.GestureTracker;
import unnamed.GestureType2;
import unnamed.Observable2;
import unnamed.RestoreTask;
import unnamed.ScreenMetrics;
import unnamed.ValueChangeListener;
import unnamed.ZoomAnimatorListener;
import unnamed.ZoomGestureListener;
import unnamed.ZoomState;

/**
 * Shows its one child scaled by a zoom and scrolled: pinches, double taps, scrolls and flings
 * (through {@link ZoomGestureListener}) change the zoom and the scroll, which stay within the
 * zoom limits and the content's bounds. Content smaller than the view stands centred.
 */
public class ZoomView extends BaseGestureLayout {
    public ValueAnimator zoomScrollAnimator;
    public boolean doubleTapEnabled = true;
    public float zoomLowerLimit = 1f;
    public float zoomUpperLimit = 5f;
    public final Rect contentRect = new Rect();
    public final Rect viewport = new Rect();
    public View contentView;
    public boolean scaling;
    public boolean flinging;
    public final OverScroller scroller;
    public boolean pinchZoomOverride;
    public boolean pinchZoomForced;
    /** How far the last scroll asked to go past the content's edges. */
    public int overscrollX;
    public int overscrollY;
    /** Modes and flags that the result screen sets (ResultImagePeer); this view keeps them. */
    public int n;
    public int o;
    public int p;
    public boolean g;
    public boolean q;
    public boolean r;
    /** Hears of each reported position as a ZoomState: zoom, scroll and whether a gesture made it. */
    public final Observable2<ValueChangeListener<ZoomState>> changeObservable = new Observable2<>();
    private float zoom = 1f;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new OverScroller(context);
        gestureTracker.listener = new ZoomGestureListener(this, new ScreenMetrics(context));
    }

    /** The change of scroll that keeps the content point under focus in place when zoom changes. */
    public static int focusScrollDelta(float oldZoom, float newZoom, float focus, int scroll) {
        float contentPoint = (scroll + focus) / oldZoom;
        return Math.round(contentPoint * newZoom - focus) - scroll;
    }

    /**
     * The change of scroll that brings it within the zoomed content: from 0 to the overflow, or,
     * for content smaller than the viewport, the centring offset.
     */
    public static int constrainScrollDelta(float zoom, int scroll, int contentSize, int viewportSize) {
        int scaled = (int) (contentSize * zoom);
        if (scaled < viewportSize) {
            return (scaled - viewportSize) / 2 - scroll;
        }
        return Math.max(0, Math.min(scroll, scaled - viewportSize)) - scroll;
    }

    @Override
    protected boolean handleGesture(GestureTracker state) {
        if (state.isGesture(GestureType2.ZOOM)) {
            return true;
        }
        if (state.isGesture(GestureType2.DOUBLE_TAP)) {
            return doubleTapEnabled;
        }
        if (state.isGesture(GestureType2.DRAG) || state.isGesture(GestureType2.DRAG_X)
                || state.isGesture(GestureType2.DRAG_Y) || state.isGesture(GestureType2.FLING)) {
            // Dragging is the view's only when there is content out of sight to scroll to.
            return contentRect.width() * zoom > viewport.width() || contentRect.height() * zoom > viewport.height();
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        Rect oldContent = new Rect(contentRect);
        if (contentView != null) {
            contentView.setPivotX(0);
            contentView.setPivotY(0);
            contentRect.set(0, 0, contentView.getWidth(), contentView.getHeight());
        }
        if (changed || !oldContent.equals(contentRect)) {
            viewport.set(0, 0, getWidth(), getHeight());
            post(new RestoreTask(this));
        }
    }

    /** Applies the zoom and scroll again within the bounds of the latest layout. */
    public void restorePosition() {
        applyZoom(constrainZoom(zoom));
        scrollTo(getScrollX(), getScrollY());
        handleViewportChange();
    }

    public float getZoom() {
        return zoom;
    }

    public float getMinZoom() {
        return zoomLowerLimit;
    }

    public float getMaxZoom() {
        return zoomUpperLimit;
    }

    public float constrainZoom(float zoom) {
        return Math.max(zoomLowerLimit, Math.min(zoomUpperLimit, zoom));
    }

    /**
     * Back to the smallest zoom when zoomed in; else the zoom at which the content fills the view.
     * Empty content gives no finite zoom.
     */
    public float getDoubleTapZoom() {
        if (zoom > getMinZoom()) {
            return getMinZoom();
        }
        return Math.max(viewport.width() / (float) contentRect.width(),
                viewport.height() / (float) contentRect.height());
    }

    /** Sets the zoom, keeping the content point at focus (view coordinates) in place. */
    public void setZoom(float newZoom, float focusX, float focusY) {
        float old = zoom;
        float constrained = constrainZoom(newZoom);
        int x = getScrollX() + focusScrollDelta(old, constrained, focusX, getScrollX());
        int y = getScrollY() + focusScrollDelta(old, constrained, focusY, getScrollY());
        applyZoom(constrained);
        scrollTo(x, y);
    }

    /** Where content x stands in this view. */
    public float scaledX(float x) {
        return x * zoom - getScrollX();
    }

    public float scaledY(float y) {
        return y * zoom - getScrollY();
    }

    public void animateZoomTo(int scrollX, int scrollY, float targetZoom, Interpolator interpolator) {
        if (zoomScrollAnimator != null) {
            zoomScrollAnimator.cancel();
        }
        float startZoom = zoom;
        int startX = getScrollX();
        int startY = getScrollY();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            applyZoom(startZoom + (targetZoom - startZoom) * fraction);
            scrollTo(Math.round(startX + (scrollX - startX) * fraction),
                    Math.round(startY + (scrollY - startY) * fraction));
        });
        animator.addListener(new ZoomAnimatorListener(this));
        zoomScrollAnimator = animator;
        animator.start();
    }

    /** Keeps the viewport at the view's size after a change of zoom or scroll, and redraws. */
    public void handleViewportChange() {
        viewport.set(0, 0, getWidth(), getHeight());
        invalidate();
    }

    /** Logs the position; stable tells that no gesture or animation moves it any more. */
    public void reportPosition(boolean stable, String message) {
        Log.v("ZoomView", String.format("%s: zoom %s at (%s %s)%s", message, zoom, getScrollX(), getScrollY(),
                stable ? " stable" : ""));
        changeObservable.setValue(new ZoomState(zoom, getScrollX(), getScrollY(), !stable));
    }

    /** Scrolls within the content's bounds; what was asked beyond them is kept as overscroll. */
    @Override
    public void scrollTo(int x, int y) {
        int constrainedX = x + constrainScrollDelta(zoom, x, contentRect.width(), viewport.width());
        int constrainedY = y + constrainScrollDelta(zoom, y, contentRect.height(), viewport.height());
        overscrollX = x - constrainedX;
        overscrollY = y - constrainedY;
        super.scrollTo(constrainedX, constrainedY);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            handleViewportChange();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            handleViewportChange();
            post(new DelayedLogTask(this, "fling end"));
        }
    }

    private void applyZoom(float newZoom) {
        zoom = newZoom;
        if (contentView != null) {
            contentView.setScaleX(newZoom);
            contentView.setScaleY(newZoom);
        }
    }
}
