/*
 * ToggleButton that keeps its background tint and compound-drawable tint in step with its state
 * through two helpers. Both helpers load from XML attributes using the toggle button default
 * style.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import androidx.appcompat.widget.ThemeUtils;

/**
 * A ToggleButton which supports compound and background tint.
 */
public final class TintToggleButton extends ToggleButton {
    private final BackgroundTintHelper backgroundHelper;
    private final TextHelper compoundHelper;

    public TintToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);
        // Runs AppCompat's theme check on this view's context before the helpers read attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        compoundHelper = new TextHelper(this);
        compoundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();

        // These null checks matter because the superclass constructor can call these overrides
        // before the helper fields are assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applyBackgroundTint();
        }

        if (compoundHelper != null) {
            compoundHelper.applyTint();
        }
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (backgroundHelper != null) {
            // Setting a drawable directly drops any background tint the helper had applied.
            backgroundHelper.clearBackgroundTint();
        }
    }

    @Override
    public final void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (backgroundHelper != null) {
            // Lets the helper track the new resource id after the superclass has applied it.
            backgroundHelper.setBackgroundResource(resId);
        }
    }
}
