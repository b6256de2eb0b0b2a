/*
 * CoordinatorLayout behavior that places the tooltip next to its target view and runs the show
 * animation. Each layout pass resolves the target, looking it up by id in the container view when
 * it is missing or detached. It then clamps the tooltip inside padding, window insets and margin,
 * and shifts the content view under the target's center. A touch down or an accessibility click
 * dismisses the tooltip while its dismissed flag is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.cameralite.tooltip.InsetAwareLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

final class TooltipBehavior extends CoordinatorLayout.Behavior<View>
{
    /**
     * Measured separately from the tooltip view: its height sets the vertical overlap with the
     * target, and its width is used to center it on the target.
     */
    private final View content;
    /**
     * When pendingAnimation is true, the next onLayoutChild builds and starts the show animation
     * and then resets the flag. delayed adds a 500 ms start delay to that animation.
     */
    public boolean pendingAnimation;
    public boolean delayed;
    public boolean shown;
    private final Rect anchorRect;
    final TooltipView tooltip;
    
    public TooltipBehavior(final TooltipView tooltip, final View content) {
        this.anchorRect = new Rect();
        this.tooltip = tooltip;
        this.content = content;
    }
    
    /**
     * Always returns false, so the touch still reaches the children; the dismissal on ACTION_DOWN
     * happens only as a side effect.
     */
    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        if (this.tooltip.dismissed && motionEvent.getActionMasked() == 0) {
            final TraceSpan span = this.tooltip.tracer.startTrace("User clicked");
            try {
                this.tooltip.dismiss();
            }
            catch (Throwable e) {
                try {
                    TraceContext.endSpan(span);
                }
                catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            TraceContext.endSpan(span);
        }
        return false;
    }
    
    @Override
    public final boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int layoutDirection) {
        ViewUtils.setAccessibilityDelegate(coordinatorLayout, new DismissOnAccessibilityEventDelegate(this));
        // A cached target that has left the window is dropped, so the code below looks it up again
        // by id.
        if (this.tooltip.targetViewId.isPresent() && this.tooltip.targetView.isPresent() && !ViewUtils.isAttachedToWindow(this.tooltip.targetView.get())) {
            this.tooltip.targetView = Optional.empty();
        }
        if (!this.tooltip.targetView.isPresent() && this.tooltip.targetViewId.isPresent() && this.tooltip.containerView.isPresent()) {
            this.tooltip.targetView = Optional.ofNullable(this.tooltip.containerView.get().findViewById((int)this.tooltip.targetViewId.get()));
        }
        // Returning false with no visible target leaves the child to CoordinatorLayout's default
        // layout.
        if (!this.tooltip.targetView.isPresent() || !this.tooltip.targetView.get().isShown()) {
            return false;
        }
        final View anchor = this.tooltip.targetView.get();
        final int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        final int[] parentLocation = new int[2];
        coordinatorLayout.getLocationInWindow(parentLocation);
        final int measuredHeight = this.content.getMeasuredHeight();
        final int measuredWidth = this.content.getMeasuredWidth();
        final int width = coordinatorLayout.getWidth();
        final int paddingLeft = coordinatorLayout.getPaddingLeft();
        final int paddingRight = coordinatorLayout.getPaddingRight();
        this.anchorRect.set(0, 0, anchor.getWidth(), anchor.getHeight());
        this.anchorRect.offset(anchorLocation[0], anchorLocation[1]);
        final int anchorCenterX = this.anchorRect.centerX() - parentLocation[0];
        final int topY = this.anchorRect.top - parentLocation[1];
        final int measuredWidth2 = view.getMeasuredWidth();
        final int measuredHeight2 = view.getMeasuredHeight();
        final int left = InsetAwareLinearLayout.insets.left;
        final int right = InsetAwareLinearLayout.insets.right;
        // Horizontal clamp example: coordinator 1080 wide, no padding or insets, margin 16,
        // tooltip 400 wide, target center at 1000. Then minLeft = max(16, 800) = 800, and
        // layoutLeft = min(1080 - 400 - 16, 800) = 664, so the tooltip stops at the right margin.
        final int minLeft = Math.max(this.tooltip.tooltipMargin + paddingLeft + left, anchorCenterX - measuredWidth2 / 2);
        final int layoutLeft = Math.min(width - measuredWidth2 - (this.tooltip.tooltipMargin + paddingRight + right), minLeft);
        final int anchorHeight = this.anchorRect.height();
        final int gravity = this.tooltip.gravity;
        if (gravity == 0) {
            throw null;
        }
        final int layoutTop;
        // Gravity 2 places the tooltip below the target, overlapping it by half the content
        // height. With top 500, target height 100 and content height 20, the top is 590. Otherwise
        // the tooltip sits above the target: with tooltip height 200, the top is 500 + 10 - 200 =
        // 310.
        if (gravity == 2) {
            layoutTop = topY + anchorHeight - measuredHeight / 2;
        }
        else {
            layoutTop = topY + measuredHeight / 2 - measuredHeight2;
        }
        view.layout(layoutLeft, layoutTop, measuredWidth2 + layoutLeft, measuredHeight2 + layoutTop + measuredHeight);
        final View content = this.content;
        // Moves the content to the target center relative to the tooltip. Continuing the example
        // with content 24 wide and left at 0: 1000 - 12 - 664 - 0 = 324.
        content.setTranslationX((float)(anchorCenterX - measuredWidth / 2 - layoutLeft - content.getLeft()));
        if (!this.shown) {
            this.tooltip.tooltipLayout.setVisibility(0);
        }
        if (this.pendingAnimation) {
            final TooltipView tooltip2 = this.tooltip;
            final boolean delayed = this.delayed;
            final List<Animator> list = new ArrayList<>();
            // The reveal starts at the arrow's center x. For gravity 2 it starts at the arrow's y;
            // otherwise at the arrow's y plus the text container's height.
            final int round = Math.round(tooltip2.arrowView.getX() + tooltip2.arrowView.getWidth() / 2);
            final int gravity2 = tooltip2.gravity;
            if (gravity2 == 0) {
                throw null;
            }
            final int round2;
            if (gravity2 == 2) {
                round2 = Math.round(tooltip2.arrowView.getY());
            }
            else {
                round2 = Math.round(tooltip2.arrowView.getY() + tooltip2.textContainer.getHeight());
            }
            // The radius reaches the farthest corner from the start point. At x 100 in a layout
            // 400 wide and y 0 in a layout 200 high, hypot(300, 200) is about 361.
            final double hypot = Math.hypot(Math.max(round, tooltip2.tooltipLayout.getWidth() - round), Math.max(round2, tooltip2.tooltipLayout.getHeight() - round2));
            final Animator circularReveal = ViewAnimationUtils.createCircularReveal(tooltip2.tooltipLayout, round, round2, 0.0f, (float)hypot);
            circularReveal.setDuration(195L);
            list.add(circularReveal);
            final int color = NavViewUtils.colorOf(tooltip2.coordinatorLayout.getContext(), 2131100866);
            final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tooltip2.arrowView, View.ALPHA, new float[] { 0.66f, 1.0f });
            objectAnimator.setDuration(300L);
            objectAnimator.setInterpolator(new EasingInterpolator());
            objectAnimator.addListener(new ShowOnStartListener(tooltip2));
            list.add(objectAnimator);
            final ObjectAnimator ofObject = ObjectAnimator.ofObject((GradientDrawable)tooltip2.textContainer.getBackground(), TooltipView.BACKGROUND_COLOR, new ArgbEvaluator(), new Integer[] { -5124363, color });
            ofObject.setDuration(300L);
            ofObject.setInterpolator(new EasingInterpolator());
            list.add(ofObject);
            list.add((Animator)TooltipView.createFadeInAnimator(tooltip2.headlineView));
            list.add((Animator)TooltipView.createFadeInAnimator(tooltip2.bodyView));
            // The scale-up pivots on the reveal's start point, so both effects grow from the same
            // spot.
            tooltip2.tooltipLayout.setPivotX((float)round);
            tooltip2.tooltipLayout.setPivotY((float)round2);
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(tooltip2.tooltipLayout, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat(View.SCALE_X, new float[] { 0.8f, 1.0f }), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[] { 0.8f, 1.0f }) });
            ofPropertyValuesHolder.setDuration(300L);
            ofPropertyValuesHolder.setInterpolator(TooltipView.INTERPOLATOR);
            list.add(ofPropertyValuesHolder);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(list);
            if (delayed) {
                set.setStartDelay(500L);
            }
            // Stored before start so it can be reached while running; the added listener empties
            // the slot when the animation ends.
            tooltip2.currentAnimator = Optional.of(set);
            this.tooltip.currentAnimator.get().addListener(new ClearPendingAnimationListener(this));
            this.tooltip.currentAnimator.get().start();
            // Reset so later layout passes do not start the animation again.
            this.pendingAnimation = false;
        }
        return true;
    }
    
    public final boolean acceptsChild(final View view) {
        return true;
    }
}
