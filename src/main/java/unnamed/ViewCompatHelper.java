/*
 * Static view helpers: mapping layout codes, wiring traced click listeners, checking for open
 * dialog fragments, setting TextView baseline and line heights, and forwarding nested scroll calls
 * to a ViewParent. The nested scroll methods pass typed calls to NestedScrollingParent2 parents.
 * For other parents they forward only type 0 (touch) to the framework methods and log an
 * AbstractMethodError as not handled.
 */
package unnamed;

import androidx.core.widget.TextViewCompat;
import androidx.core.view.NestedScrollingParent2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

public class ViewCompatHelper
{
    /**
     * Maps 1, 2 and 3 to themselves, 0 to 4, and every other value to 0, so 5 gives 0.
     */
    public static int toLayoutCode(int layoutCode) {
        switch (layoutCode) {
            default:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 0:
                return 4;
        }
    }
	
	/**
	 * Wires click listeners through the tracer onto two views found by id in the tracer's view;
	 * the null argument selects the other ClickListener constructor.
	 */
	public static void attachPrimaryListeners(final ViewTracer viewTracer, final FragmentPeer2 fragPeer) {
        viewTracer.setTracedClickListener(viewTracer.view.findViewById(2131361987), new ClickListener(fragPeer, null));
        viewTracer.setTracedClickListener(viewTracer.view.findViewById(2131361947), new ClickListener(fragPeer));
	}
	
    /**
     * Same wiring with ActionClickListener2; the second view id is the same one
     * attachPrimaryListeners uses.
     */
    public static void attachSecondaryListeners(final ViewTracer viewTracer, final SystemFeedbackPeer fragPeer) {
        viewTracer.setTracedClickListener(viewTracer.view.findViewById(2131361981), new ActionClickListener2(fragPeer, null));
        viewTracer.setTracedClickListener(viewTracer.view.findViewById(2131361947), new ActionClickListener2(fragPeer));
    }
    
    /**
     * True when the child fragment manager holds a fragment under either dialog tag.
     */
    public static boolean hasDialogFragment(final androidx.fragment.app.Fragment frag) {
        return frag.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG") != null || frag.getChildFragmentManager().findFragmentByTag("SNAP_TERMS_OF_SERVICE_DIALOG_FRAGMENT_TAG") != null;
    }
    
    public static void setFirstBaselineHeight(final TextView textView, final int heightPixels) {
        Checks.requireNonNegative(heightPixels);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(heightPixels);
            return;
        }
        // Below API 28 the effect is emulated with top padding. The top metric (or ascent when
        // font padding is off) is negative, so padding = height + metric; for example, 40 + (-30)
        // = 10.
        int y;
        if (textView.getIncludeFontPadding()) {
            y = textView.getPaint().getFontMetricsInt().top;
        }
        else {
            y = textView.getPaint().getFontMetricsInt().ascent;
        }
        // A height that does not exceed the metric leaves the padding unchanged, which keeps the
        // padding from going negative.
        if (heightPixels > Math.abs(y)) {
            textView.setPadding(textView.getPaddingLeft(), heightPixels + y, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }
    
    public static void setLastBaselineHeight(final TextView textView, final int heightPixels) {
        Checks.requireNonNegative(heightPixels);
        // Bottom padding becomes the height minus the positive bottom (or descent) metric; for
        // example, 20 - 8 = 12. A height not above the metric leaves the padding unchanged.
        int y;
        if (textView.getIncludeFontPadding()) {
            y = textView.getPaint().getFontMetricsInt().bottom;
        }
        else {
            y = textView.getPaint().getFontMetricsInt().descent;
        }
        if (heightPixels > Math.abs(y)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), heightPixels - y);
        }
    }
    
    public static void setLineHeightPx(final TextView textView, final int lineHeight) {
        Checks.requireNonNegative(lineHeight);
        // getFontMetricsInt(null) returns the font's line spacing, and the difference is added as
        // extra spacing with multiplier 1. A target of 60 with font spacing 48 adds 12; a smaller
        // target gives negative extra spacing.
        final int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing((float)(lineHeight - fontMetricsInt), 1.0f);
        }
    }
    
    public static ActionMode.Callback wrapActionModeCallback(final TextView textView, final ActionMode.Callback callback) {
        // Below API 28 the served wrapper fixes the text processing items of the selection menu.
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }
    
    /**
     * Uses relative drawables, so start and end swap sides in right-to-left layouts; the bottom
     * drawable is always set to none.
     */
    public static void setCompoundDrawables(final TextView textView, final Drawable start, final Drawable top, final Drawable end) {
        textView.setCompoundDrawablesRelative(start, top, end, (Drawable)null);
    }
    
    /**
     * Cubic Bezier easing from (0,0) to (1,1) with the two given control points.
     */
    public static Interpolator createPathInterpolator(final float controlX1, final float controlY1, final float controlX2, final float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
    
    /**
     * A parent that lacks the method throws AbstractMethodError, which is logged and reported as
     * not consumed.
     */
    public static boolean dispatchNestedFling(final ViewParent viewParent, final View view, final float velocityX, final float velocityY, final boolean consumed) {
        try {
            return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
        }
        catch (AbstractMethodError e) {
            final StringBuilder sb = new StringBuilder();
            sb.append("ViewParent ");
            sb.append(viewParent);
            sb.append(" does not implement interface method onNestedFling");
            Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
            return false;
        }
    }
    
    /**
     * Works like dispatchNestedFling: a parent without the method has the error logged and yields
     * false, so the child keeps the fling.
     */
    public static boolean dispatchNestedPreFling(final ViewParent viewParent, final View view, final float velocityX, final float velocityY) {
        try {
            return viewParent.onNestedPreFling(view, velocityX, velocityY);
        }
        catch (AbstractMethodError e) {
            final StringBuilder sb = new StringBuilder();
            sb.append("ViewParent ");
            sb.append(viewParent);
            sb.append(" does not implement interface method onNestedPreFling");
            Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
            return false;
        }
    }
    
    /**
     * Non-touch types are dropped for parents without NestedScrollingParent2, because the
     * framework method takes no type argument.
     */
    public static void dispatchNestedPreScroll(final ViewParent viewParent, final View view, final int dx, final int dy, final int[] consumed, final int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2)viewParent).onNestedPreScroll(view, dx, dy, consumed, type);
        }
        else if (type == 0) {
            try {
                viewParent.onNestedPreScroll(view, dx, dy, consumed);
            }
            catch (AbstractMethodError e) {
                final StringBuilder sb = new StringBuilder();
                sb.append("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onNestedPreScroll");
                Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
            }
        }
    }
    
    public static void dispatchNestedScroll(final ViewParent viewParent, final View view, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type, final int[] consumed) {
        if (viewParent instanceof NestedScrollHandler) {
            ((NestedScrollHandler)viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
        else {
            // Other parents cannot report what they used, so all unconsumed distance is counted as
            // consumed first. For example, consumed {0, 0} with dxUnconsumed 5 becomes {5, 0}.
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
            if (viewParent instanceof NestedScrollingParent2) {
                ((NestedScrollingParent2)viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            }
            else if (type == 0) {
                try {
                    viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                }
                catch (AbstractMethodError e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("ViewParent ");
                    sb.append(viewParent);
                    sb.append(" does not implement interface method onNestedScroll");
                    Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
                }
            }
        }
    }
    
    /**
     * Same type rule as dispatchNestedPreScroll.
     */
    public static void dispatchNestedScrollAccepted(final ViewParent viewParent, final View child, final View target, final int axes, final int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2)viewParent).onNestedScrollAccepted(child, target, axes, type);
        }
        else if (type == 0) {
            try {
                viewParent.onNestedScrollAccepted(child, target, axes);
            }
            catch (AbstractMethodError e) {
                final StringBuilder sb = new StringBuilder();
                sb.append("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onNestedScrollAccepted");
                Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
            }
        }
    }
    
    /**
     * started stays false for non-touch types on parents without NestedScrollingParent2, so such
     * scrolls are refused.
     */
    public static boolean dispatchStartNestedScroll(final ViewParent viewParent, final View child, final View target, final int axes, final int type) {
        boolean started = false;
        if (viewParent instanceof NestedScrollingParent2) {
            started = ((NestedScrollingParent2)viewParent).onStartNestedScroll(child, target, axes, type);
        }
        else if (type == 0) {
            try {
                return viewParent.onStartNestedScroll(child, target, axes);
            }
            catch (AbstractMethodError e) {
                final StringBuilder sb = new StringBuilder();
                sb.append("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onStartNestedScroll");
                Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
                return false;
            }
        }
        return started;
    }
    
    /**
     * Only type 0 reaches framework parents; an AbstractMethodError is logged and the stop is
     * otherwise ignored.
     */
    public static void dispatchStopNestedScroll(final ViewParent viewParent, final View view, final int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2)viewParent).onStopNestedScroll(view, type);
        }
        else if (type == 0) {
            try {
                viewParent.onStopNestedScroll(view);
            }
            catch (AbstractMethodError e) {
                final StringBuilder sb = new StringBuilder();
                sb.append("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onStopNestedScroll");
                Log.e("ViewParentCompat", sb.toString(), (Throwable)e);
            }
        }
    }
}
