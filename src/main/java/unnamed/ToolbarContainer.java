/*
 * Abstract ViewGroup base for a toolbar-style bar holding a menu view and its presenter.
 * Construction resolves a themed context from the theme. A real visibility change cancels any
 * running animation, and animateVisibility fades alpha toward the target state through a shared
 * listener. Touch and hover events are always consumed, so they never reach views behind the bar.
 * Static helpers measure children against a width budget and place them vertically centred,
 * working from either edge.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarContainer extends ViewGroup {
    public ActionMenuView menuView;
    public ActionMenuPresenter presenter;
    public int contentHeight;
    protected ViewAnimator currentAnimation;
    private boolean touchIgnored;
    private boolean hoverIgnored;
    protected final ListenerSlot animationListener;
    public final Context themedContext;

    ToolbarContainer(Context context) {
        this(context, null);
    }

    public ToolbarContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.animationListener = new ListenerSlot(this);
        TypedValue typedValue = new TypedValue();
        // If the theme sets this attribute to a non-zero resource, the context is wrapped with
        // that theme; otherwise themedContext is the given context.
        if (context.getTheme().resolveAttribute(2130968582, typedValue, true)) {
            int themeResId = typedValue.resourceId;
            if (themeResId != 0) {
                context = new ContextThemeWrapper(context, themeResId);
            }
        }
        this.themedContext = context;
    }

    // Bypasses the animation-cancelling override of setVisibility.
    static void setVisibilityDirectly(ToolbarContainer container, int visibility) {
        container.superSetVisibility(visibility);
    }

    /**
     * Makes the view VISIBLE (0) without cancelling a running animation.
     */
    static void showDirectly(ToolbarContainer container) {
        container.superSetVisibility(0);
    }

    public static int signedOffset(int base, int offset, boolean invert) {
        // Example: base 10 and offset 4 give 6 when inverted and 14 otherwise.
        return invert ? base - offset : base + offset;
    }

    public static final int measureAndGetRemaining(View view, int availableWidth, int maxHeight) {
        // Width is measured AT_MOST availableWidth (Integer.MIN_VALUE is the AT_MOST mode), while
        // maxHeight is used as the height spec unchanged; 100 available and 30 measured returns
        // 70, and the result never drops below 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), maxHeight);
        return Math.max(0, availableWidth - view.getMeasuredWidth());
    }

    public static final int positionChildAligned(View view, int x, int y, int availableHeight, boolean invert) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Centres vertically: availableHeight 48 and height 20 give a top of y + 14.
        int top = y + (availableHeight - height) / 2;
        if (invert) {
            view.layout(x - width, top, x, top + height);
            // Inverted layout extends leftward from x, so returning the negative width lets
            // callers add the result to x either way.
            return -width;
        } else {
            view.layout(x, top, x + width, top + height);
            return width;
        }
    }

    public void setContentHeight(int height) {
        throw null;
    }

    public final ViewAnimator animateVisibility(int visibility, long duration) {
        if (this.currentAnimation != null) {
            this.currentAnimation.cancelAnimation();
        }
        ViewAnimator animation;
        if (visibility != VISIBLE) {
            animation = ViewUtils.animate(this);
            animation.setAlpha(0.0f);
            animation.setDuration2(duration);
            // The shared listener is told the target visibility for this animation.
            this.animationListener.attach(animation, visibility);
            animation.setListener(this.animationListener);
            return animation;
        }
        if (getVisibility() != VISIBLE) {
            // A fade-in starts from transparent only when the view was not already visible, so a
            // visible bar keeps its current alpha.
            setAlpha(0.0f);
        }
        animation = ViewUtils.animate(this);
        animation.setAlpha(1.0f);
        animation.setDuration2(duration);
        this.animationListener.attach(animation, VISIBLE);
        animation.setListener(this.animationListener);
        return animation;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rereads the content height after a configuration change; the TypedArray is recycled once
        // read.
        TypedArray ta = getContext().obtainStyledAttributes(null, StyleableAttrs.ATTRS_GROUP_A, 2130968585, 0);
        setContentHeight(ta.getLayoutDimension(13, 0));
        ta.recycle();
        if (this.presenter != null) {
            ActionMenuPresenter presenter = this.presenter;
            // Recomputes the presenter's item limit for the new screen size and, when a menu
            // exists, reports its items as changed.
            presenter.maxItems = MediaUtils.getScreenSizeClass(presenter.context);
            if (presenter.menu != null) {
                presenter.menu.onItemsChanged(true);
            }
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // ACTION_HOVER_ENTER resets the flag; if super declines the enter event, later hover
        // events skip super until ACTION_HOVER_EXIT or ACTION_CANCEL.
        if (action == 9) {
            this.hoverIgnored = false;
        }
        if (!this.hoverIgnored) {
            boolean result = super.onHoverEvent(ev);
            if (action == 9 && !result) {
                this.hoverIgnored = true;
            }
        }
        if (action == 10 || action == 3) {
            this.hoverIgnored = false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Same scheme for touch: a declined ACTION_DOWN makes the rest of the gesture skip super
        // until ACTION_UP or ACTION_CANCEL.
        if (action == 0) {
            this.touchIgnored = false;
        }
        if (!this.touchIgnored) {
            boolean result = super.onTouchEvent(ev);
            if (action == 0 && !result) {
                this.touchIgnored = true;
            }
        }
        if (action == 1 || action == 3) {
            this.touchIgnored = false;
        }
        return true;
    }

    @Override
    public final void setVisibility(int visibility) {
        // Only an actual change of visibility cancels the running animation.
        if (visibility != getVisibility()) {
            if (this.currentAnimation != null) {
                this.currentAnimation.cancelAnimation();
            }
            super.setVisibility(visibility);
        }
    }

    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
