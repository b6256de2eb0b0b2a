/*
 * Holds a paint source that is either a shader or a solid color, plus an optional color state list
 * that can recompute that color when view state changes. When a shader is set, the state list is
 * ignored.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class ColorOrShader {

    private final ColorStateList colors;
    public int color;
    public final Shader shader;

    public ColorOrShader(Shader shader, ColorStateList colors, int color) {
        this.shader = shader;
        this.colors = colors;
        this.color = color;
    }

    public static ColorOrShader of(int color) {
        return new ColorOrShader(null, null, color);
    }

    public final boolean hasShader() {
        return this.shader != null;
    }

    public final boolean hasStatefulColors() {
        return (this.shader == null) && (this.colors != null) && this.colors.isStateful();
    }

    /**
     * Returns true only when the color resolved for stateSet differs from the current one, so
     * callers can skip redraws; with a shader or no stateful list it returns false and leaves
     * color untouched.
     */
    public final boolean updateColor(int[] stateSet) {
        if (this.hasStatefulColors()) {
            int newColor = this.colors.getColorForState(stateSet, this.colors.getDefaultColor());
            if (newColor != this.color) {
                this.color = newColor;
                return true;
            }
        }

        return false;
    }

    public final boolean hasFill() {
        // A color of 0 is fully transparent, so it counts as no fill.
        return this.hasShader() || this.color != 0;
    }
}
