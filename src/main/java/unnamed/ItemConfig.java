/*
 * Immutable display configuration copied from a StyleBuilder when constructed, holding sizes,
 * color and layout numbers, two lists and a style mode.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class ItemConfig {
    public final int width;
    public final int height;
    public final int textColor;
    public final int maxLines;
    public final int gravity;
    public final int padding;
    public final boolean enabled;

    public final Drawable leftIcon;
    public final Drawable rightIcon;

    public final List items;
    public final List tags;

    public final StyleMode header;

    /**
     * Builder fields map across differing names: left to padding, top to textColor, color to
     * maxLines, radius to gravity, children to tags. Both icons are always null. The lists are
     * shared by reference with the builder, not copied.
     */
    public ItemConfig(final StyleBuilder builder) {
        this.header = builder.mode;
        this.width = builder.width;
        this.height = builder.height;
        this.items = builder.items;
        this.padding =builder.left;
        this.leftIcon = null;
        this.rightIcon = null;
        this.textColor = builder.top;
        this.enabled = builder.enabled;
        this.maxLines = builder.color;
        this.tags = builder.children;
        this.gravity = builder.radius;
    }

    @Override
    public final String toString() {

        return "";
    }

}
