/*
 * A CheckBox with three helpers for the button drawable, the background tint and the text. The
 * constructor loads each helper from the layout attributes, and the overrides reapply or refresh
 * them when the drawable state, background or button drawable changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ThemeUtils;

public class ThemedCheckBox extends CheckBox {
    private final CompoundButtonHelper buttonHelper;
    private final BackgroundTintHelper backgroundHelper;
    private final TextHelper textHelper;

    public ThemedCheckBox(Context context) {
        this(context, null);
    }

    public ThemedCheckBox(Context context, AttributeSet attributeSet) {
        // Passes the numeric attribute id to the three-argument constructor as the default style
        // attribute.
        this(context, attributeSet, 2130968744);
    }

    public ThemedCheckBox(Context context, AttributeSet attributeSet, int i) {
        super(prepareContext(context), attributeSet, i);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        // Helpers are built only after super returns, so these final fields are still null if the
        // CheckBox constructor calls an overridden method. The null checks in the overrides below
        // depend on that order.
        this.buttonHelper = new CompoundButtonHelper(this);
        // Each helper reads the same attributes and default style as the CheckBox itself.
        this.buttonHelper.loadFromAttributes(attributeSet, i);
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, i);
        this.textHelper = new TextHelper(this);
        this.textHelper.loadFromAttributes(attributeSet, i);
    }

    // Runs the context wrapper before the superclass constructor; the original context is still passed on.
    private static Context prepareContext(Context context) {
        ThemedContextWrapper.wrapContext(context);
        return context;
    }

    @Override
    protected void drawableStateChanged() {
        // super runs first, so the new drawable state is in place before the background and text
        // tints are reapplied.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }
        TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.applyTint();
        }
    }

    @Override
    public final int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        // Setting a drawable directly clears the helper's background tint, whereas
        // setBackgroundResource passes the resource id to the helper.
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.clearBackgroundTint();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResource(i);
        }
    }

    @Override
    public final void setButtonDrawable(int i) {
        // Resolves the id through AppCompatResources, then goes through the Drawable overload, so
        // the helper refresh runs on both paths.
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), i));
    }

    @Override
    public final void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper compoundButtonHelper = this.buttonHelper;
        if (compoundButtonHelper != null) {
            compoundButtonHelper.refreshButtonDrawable();
        }
    }
}
