/*
 * A RelativeLayout overlay that follows an anchor view. show() registers for the anchor's
 * attach-state and global-layout callbacks and plays a 300 ms scale-and-fade entrance, while
 * hide() removes the overlay from layout and unregisters both callbacks. Each global layout of the
 * anchor calls the subclass's onLayoutChanged, and detaching the anchor from its window hides the
 * overlay. The anchor field starts null, so show() does nothing until it is set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public abstract class AnimatedOverlay extends RelativeLayout
            implements ViewTreeObserver.OnGlobalLayoutListener, 
            View.OnAttachStateChangeListener {
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public View contentView;
    public View anchorView;
    public boolean animating;
    public int paddingRight;
    public int offsetX;
    public int offsetY;
    public boolean visible = true;
    public final float initialAlpha;
    public View anchor;
    
    public AnimatedOverlay(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initialAlpha = 1.0F;
        ThreadChecks.verify();
        this.anchor = null;
    }
    
    public final void hide() {
        // 8 is View.GONE, so the hidden overlay takes no layout space; alpha 0 matches the
        // starting value of the show() fade.
        this.setVisibility(8);
        this.setAlpha(0.0F);
        this.visible = false;
        View currentAnchor = this.anchor;
        if (currentAnchor != null) {
            currentAnchor.removeOnAttachStateChangeListener(this);
            ViewTreeObserver observer = currentAnchor.getViewTreeObserver();
            // A ViewTreeObserver that is no longer alive throws on use, hence the isAlive check
            // before removal.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
    }
    
    public abstract void onLayoutChanged();
    
    public final void show() {
        View currentAnchor = this.anchor;
        // Without an anchor, show() leaves visibility, the visible flag and the listeners
        // untouched.
        if (currentAnchor != null) {
            currentAnchor.addOnAttachStateChangeListener(this);
            this.anchor.getViewTreeObserver().addOnGlobalLayoutListener(this);
            // Scale starts at zero so the animator grows the overlay from nothing; the
            // PulseInterpolator shapes only the scale, and the alpha animator keeps its default
            // interpolator.
            this.setScaleX(0.0F);
            this.setScaleY(0.0F);
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder
                        .ofFloat(RelativeLayout.SCALE_X, 0.0F, 1.0F), PropertyValuesHolder.ofFloat(
                        RelativeLayout.SCALE_Y, 0.0F, 1.0F));

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                    this, "alpha", new float[]{0.0F, 1.0F});

            AnimatorSet animatorSet = new AnimatorSet();
            scaleAnimator.setInterpolator(new PulseInterpolator());
            animatorSet.playTogether(scaleAnimator, alphaAnimator);
            animatorSet.setDuration(300L);
            // 0 is View.VISIBLE; visibility and the flag are set before start so the animated
            // frames are drawn.
            this.setVisibility(0);
            this.visible = true;
            animatorSet.start();
        }
    }
    
    @Override
    public final void onGlobalLayout() {
        this.onLayoutChanged();
    }
    
    @Override
    public final void onViewAttachedToWindow(View view) {
    }
    
    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The global-layout listener is removed from the detaching view's observer here, and
        // hide() then also unregisters from the anchor.
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        this.hide();
    }
}
