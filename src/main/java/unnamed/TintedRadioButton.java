/*
 * A radio button that tints its button drawable, background and text through three helpers. The
 * constructor checks the theme, then creates each helper and loads it from the same attribute set
 * and default style attribute. Later drawable-state changes, and changes to the background or the
 * button drawable, are forwarded to the matching helper.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ThemeUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton extends RadioButton {

    private final CompoundButtonHelper compoundButtonHelper;
    private final BackgroundTintHelper backgroundHelper;
    private final TextHelper textHelper;

    public TintedRadioButton(final Context context, final AttributeSet attrs) {
        // prepareContext runs as an argument, which is the only way to execute code before super.
        super(prepareContext(context), attrs, 2130969551);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.compoundButtonHelper = new CompoundButtonHelper(this);
        this.compoundButtonHelper.loadFromAttributes(attrs, 2130969551);
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, 2130969551);
        this.textHelper = new TextHelper(this);
        this.textHelper.loadFromAttributes(attrs, 2130969551);
    }

    // Runs the context wrapper before the superclass constructor; the original context is still passed on.
    private static Context prepareContext(Context context) {
        ThemedContextWrapper.wrapContext(context);
        return context;
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        // The helpers are still null while the superclass constructor runs, and that constructor
        // can call these overrides, so each hook checks for null first.
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applyBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyTint();
        }
    }

    @Override
    public final int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    @Override
    public final void setBackgroundDrawable(final Drawable background) {
        // Setting a drawable directly clears the helper's background tint, while setting a
        // resource passes the id on to the helper.
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.clearBackgroundTint();
        }
    }

    @Override
    public final void setBackgroundResource(final int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundResource(resId);
        }
    }

    @Override
    public final void setButtonDrawable(final int resId) {
        // Resolves the resource through AppCompatResources, then reuses the Drawable overload so
        // the helper refresh happens in one place.
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    @Override
    public final void setButtonDrawable(final Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (this.compoundButtonHelper != null) {
            this.compoundButtonHelper.refreshButtonDrawable();
        }
    }
}
