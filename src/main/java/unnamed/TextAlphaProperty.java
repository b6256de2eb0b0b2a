/*
 * Animatable property that treats a TextView's text alpha as a float from 0 to 1.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;
import android.widget.TextView;

final class TextAlphaProperty extends Property
{
    public TextAlphaProperty(final Class clazz) {
        super((Class)clazz, "textAlpha");
    }
    
    @Override
    public final Object get(final Object o) {
        // Reads only the default color's alpha; for example, alpha 128 gives about 0.502.
        return Color.alpha(((TextView)o).getTextColors().getDefaultColor()) / 255.0f;
    }
    
    @Override
    public final void set(final Object o, final Object o2) {
        // withAlpha applies the rounded value to every state of the color list; for example, 0.5
        // gives round(127.5) = 128.
        final ColorStateList textColors = ((TextView)o).getTextColors();
        final float floatValue = (float)o2;
        ((TextView)o).setTextColor(textColors.withAlpha(Math.round(255.0f * floatValue)));
    }
}
