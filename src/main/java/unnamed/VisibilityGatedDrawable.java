/*
 * DrawableWrapper subclass that gates five overrides on one public flag, so the response of the
 * wrapped drawable can be switched at runtime without replacing the wrapper.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

final class VisibilityGatedDrawable extends DrawableWrapper {
    // While false, drawing and state changes are ignored.
    public boolean enabled = true;

    public VisibilityGatedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public final void setHotspot(float f, float f2) {
        if (this.enabled) {
            super.setHotspot(f, f2);
        }
    }

    @Override
    public final void setHotspotBounds(int i, int i2, int i3, int i4) {
        if (this.enabled) {
            super.setHotspotBounds(i, i2, i3, i4);
        }
    }

    @Override
    public final boolean setState(int[] iArr) {
        if (this.enabled) {
            return super.setState(iArr);
        }
        // While disabled, setState reports false, meaning no change, without consulting the
        // wrapped drawable.
        return false;
    }

    @Override
    public final boolean setVisible(boolean z, boolean z2) {
        // setVisible follows the same rule: it returns false while disabled, and the wrapped
        // drawable never sees the call.
        return this.enabled ? super.setVisible(z, z2) : false;
    }
}
