/*
 * Drawable that forwards drawing, sizing, state, tint, alpha and filter calls to one wrapped
 * Drawable. It registers itself as that drawable's callback, so the wrapped drawable's invalidate
 * and schedule requests are re-sent as if they came from the wrapper. Bounds and level reach the
 * wrapped drawable through the onBoundsChange and onLevelChange hooks that Drawable calls on the
 * wrapper. Subclasses may override draw, the hotspot methods, setState and setVisible.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    public Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        Drawable drawable2 = this.wrapped;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrapped = drawable;
        // This registration routes the wrapped drawable's requests into invalidateDrawable,
        // scheduleDrawable and unscheduleDrawable below; a null argument throws here.
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return wrapped.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return wrapped.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The drawable argument is ignored. The wrapper invalidates itself, so its own callback,
        // such as a host View, redraws and then calls draw, which reaches the wrapped drawable.
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return wrapped.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        // Drawable.setBounds calls this hook when the wrapper's bounds change, which keeps the
        // wrapped drawable on the same rectangle.
        wrapped.setBounds(rect);
    }

    @Override
    protected final boolean onLevelChange(int i) {
        // Returns the wrapped drawable's answer, so the wrapper reports a level change only when
        // the wrapped drawable did.
        return wrapped.setLevel(i);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The runnable is scheduled as the wrapper's own, so the wrapper's callback receives it
        // with this wrapper as the drawable.
        scheduleSelf(runnable, j);
    }

    @Override
    public final void setAlpha(int i) {
        wrapped.setAlpha(i);
    }

    @Override
    public final void setAutoMirrored(boolean z) {
        wrapped.setAutoMirrored(z);
    }

    @Override
    public final void setChangingConfigurations(int i) {
        wrapped.setChangingConfigurations(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean z) {
        wrapped.setDither(z);
    }

    @Override
    public final void setFilterBitmap(boolean z) {
        wrapped.setFilterBitmap(z);
    }

    @Override
    public void setHotspot(float f, float f2) {
        wrapped.setHotspot(f, f2);
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        wrapped.setHotspotBounds(i, i2, i3, i4);
    }

    @Override
    public boolean setState(int[] iArr) {
        return wrapped.setState(iArr);
    }

    @Override
    public final void setTint(int i) {
        wrapped.setTint(i);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        wrapped.setTintList(colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        wrapped.setTintMode(mode);
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        // Returns true if either visibility changed; because || short-circuits, the wrapped
        // drawable is called only when super returns false.
        return super.setVisible(z, z2) || wrapped.setVisible(z, z2);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
