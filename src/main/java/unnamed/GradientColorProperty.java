/*
 * Animatable property that sets a GradientDrawable's fill color from an Integer value, for use
 * with ObjectAnimator.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.util.Property;

final class GradientColorProperty extends Property
{
    public GradientColorProperty(final Class clazz) {
        super((Class)clazz, "gradientDrawableColor");
    }
    
    @Override
    public final Object get(final Object o) {
        // Only checks the target type; the color is not read back.
        final GradientDrawable drawable = (GradientDrawable)o;
        return 0;
    }
    
    /**
     * The value must be a boxed Integer, such as one produced by ArgbEvaluator; any other type
     * fails the cast.
     */
    @Override
    public final void set(final Object o, final Object o2) {
        ((GradientDrawable)o).setColor((int)o2);
    }
}
