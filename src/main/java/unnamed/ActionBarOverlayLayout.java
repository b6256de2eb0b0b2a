package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * The decor layout of a window with an action bar: the content with the bar (c) over it. With hiding
 * on content scroll on, a downward fling of the content slides the bar out and an upward one brings it back.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    /** The action bar container. */
    public View c;
    /** Whether the running bar animation comes from a fling. */
    public boolean f;
    /** The running bar animation. */
    public ViewPropertyAnimator i;
    public final Animator.AnimatorListener j = new ActionBarAnimatorListener(this);
    private final Runnable hideBar = new OverlayAnimationTask(this);
    private final Runnable showBar = new OverlayAnimationTask(this, null);
    private boolean hideOnContentScroll;

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the pending and the running bar animation. */
    public void i() {
        removeCallbacks(hideBar);
        removeCallbacks(showBar);
        if (i != null) {
            i.cancel();
        }
    }

    public void setHideOnContentScrollEnabled(boolean enabled) {
        hideOnContentScroll = enabled;
        if (!enabled) {
            i();
            if (c != null) {
                c.setTranslationY(0);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return hideOnContentScroll && c != null && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        if (!hideOnContentScroll || !consumed) {
            return false;
        }
        i();
        f = true;
        post(velocityY > 0 ? hideBar : showBar);
        return true;
    }
}
