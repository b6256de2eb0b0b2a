/*
 * Tracks a view's background tint from two sources and applies the chosen one to the view's
 * current background drawable. The internal tint is the ColorStateList that DrawableManager
 * returns for the background resource id. The other source is a tint list or mode set on the view
 * through ViewUtils. loadFromAttributes, setBackgroundResource and clearBackgroundTint update the
 * resource id and internal tint, and each path ends in applyBackgroundTint. That method picks one
 * TintState and passes it to DrawableTinter with the view's drawable state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;

public final class BackgroundTintHelper {
    /**
     * -1 means no background resource id has been recorded; clearBackgroundTint puts it back to
     * -1.
     */
    private int backgroundResId = -1;
    public TintState bgTintInfo;
    private final DrawableManager resourceManager;
    /**
     * Internal tint from the resource manager. It is null when the current resource has no tint
     * list, and then applyBackgroundTint also skips checking the view's own tint.
     */
    private TintState tintInfo;
    /**
     * Scratch state reused across applyBackgroundTint calls, created the first time it is needed.
     */
    private TintState tmpTintInfo;
    private final View view;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.resourceManager = DrawableManager.getInstance();
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = this.view;
        // Indices 0, 1 and 2 below are read from ATTRS_GROUP_Y as the background resource, tint
        // list and tint mode.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(view.getContext(), attributeSet, StyleableAttrs.ATTRS_GROUP_Y, i, 0);
        View view2 = this.view;
        ViewUtils.saveAttributeData(view2, view2.getContext(), StyleableAttrs.ATTRS_GROUP_Y, attributeSet, attributes.getWrappedTypeArray(), i, 0);
        try {
            if (attributes.hasValue(0)) {
                this.backgroundResId = attributes.getResourceId(0, -1);
                // A resource with no tint list leaves any existing internal tint in place here.
                ColorStateList tintList = this.resourceManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setInternalTintList(tintList);
                }
            }
            if (attributes.hasValue(1)) {
                ViewUtils.setBackgroundTintList(this.view, attributes.getColorStateList(1));
            }
            if (attributes.hasValue(2)) {
                // A missing or unrecognized mode value parses to the null default.
                ViewUtils.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(attributes.getInt(2, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            attributes.recycle();
        }
    }

    public final void clearBackgroundTint() {
        this.backgroundResId = -1;
        setInternalTintList(null);
        applyBackgroundTint();
    }

    public final void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            if (this.tintInfo != null) {
                // A tint set on the view itself takes precedence over the internal one.
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintState();
                }
                // Cleared first so that a tint found on an earlier call cannot carry over.
                TintState tmp = this.tmpTintInfo;
                tmp.tintList = null;
                tmp.hasTintList = false;
                tmp.tintMode = null;
                tmp.hasTintMode = false;
                ColorStateList tintList = ViewUtils.getBackgroundTintList(this.view);
                if (tintList != null) {
                    tmp.hasTintList = true;
                    tmp.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewUtils.getBackgroundTintMode(this.view);
                if (tintMode != null) {
                    tmp.hasTintMode = true;
                    tmp.tintMode = tintMode;
                }
                if (tmp.hasTintList || tmp.hasTintMode) {
                    DrawableTinter.tint(background, tmp, this.view.getDrawableState());
                    return;
                }
            }
            // Order of choice: the view's own tint (checked only while an internal tint exists),
            // then bgTintInfo, then the internal tint. With no view tint and a null bgTintInfo,
            // the resource's tint list is used.
            TintState bgTint = this.bgTintInfo;
            if (bgTint != null) {
                DrawableTinter.tint(background, bgTint, this.view.getDrawableState());
                return;
            }
            TintState tint = this.tintInfo;
            if (tint != null) {
                DrawableTinter.tint(background, tint, this.view.getDrawableState());
            }
        }
    }

    public final void setBackgroundResource(int i) {
        this.backgroundResId = i;
        DrawableManager drawableManager = this.resourceManager;
        setInternalTintList(drawableManager != null ? drawableManager.getTintList(this.view.getContext(), i) : null);
        applyBackgroundTint();
    }

    /**
     * A null list drops the whole internal state. A non-null list reuses the existing object and
     * changes only its tint list, so any tint mode it held is kept.
     */
    final void setInternalTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.tintInfo == null) {
                this.tintInfo = new TintState();
            }
            TintState tint = this.tintInfo;
            tint.tintList = colorStateList;
            tint.hasTintList = true;
        } else {
            this.tintInfo = null;
        }
        applyBackgroundTint();
    }
}
