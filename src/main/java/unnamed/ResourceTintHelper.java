/*
 * Drawable tinting hooks: groups of resource ids for membership tests, plus builders for tint
 * color state lists, tint filters and a three-layer progress drawable. containsId is a linear
 * search over one group. createColorStateList derives pressed and focused colors by laying a theme
 * highlight over a base color. createProgressDrawable renders two drawables into square bitmaps of
 * one size when they don't already fit.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.ColorUtils;

final class ResourceTintHelper implements TintHooks {
    /**
     * Groups of resource ids checked with containsId; order within a group doesn't matter because
     * the search is linear.
     */
    public final int[] iconIds = new int[]{2131230802, 2131230800, 2131230726};
    public final int[] tintIds = new int[]{2131230750, 2131230785, 2131230757, 2131230752, 2131230753, 2131230756, 2131230755};
    public final int[] checkIds = new int[]{2131230775, 2131230741, 2131230774};
    public final int[] rippleIds = new int[]{2131230793, 2131230803};
    public final int[] backgroundIds = new int[]{2131230729, 2131230735, 2131230730, 2131230736};
    public final int[] borderIds = new int[]{2131230799, 2131230801, 2131230743, 2131230795, 2131230796, 2131230797, 2131230798};

    public ResourceTintHelper() {
    }

    /**
     * Plain linear scan; an empty array returns false.
     */
    public static final boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    public static final ColorStateList createColorStateList(Context context, int color) {
        // ColorStateList uses the first entry whose state set matches, so disabled comes first and
        // the empty set, which matches any state, must come last.
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int highlightColor = ThemeColorUtils.getThemeAttrColor(context, 2130968818);
        int disabledColor = ThemeColorUtils.getDisabledThemeAttrColor(context, 2130968815);
        states[0] = ThemeColorUtils.DISABLED_STATE_SET;
        colors[0] = disabledColor;
        states[1] = ThemeColorUtils.PRESSED_STATE_SET;
        // Pressed and focused both lay the highlight over the base color with compositeColors, so
        // a translucent highlight tints the color instead of replacing it.
        colors[1] = ColorUtils.compositeColors(highlightColor, color);
        states[2] = ThemeColorUtils.FOCUSED_STATE_SET;
        colors[2] = ColorUtils.compositeColors(highlightColor, color);
        states[3] = ThemeColorUtils.EMPTY_STATE_SET;
        colors[3] = color;
        return new ColorStateList(states, colors);
    }

    public static final LayerDrawable createProgressDrawable(DrawableManager instance, Context context, int dimen) {
        int dimensionSize = context.getResources().getDimensionPixelSize(dimen);
        Drawable background = instance.getDrawable(context, 2131230789);
        Drawable secondary = instance.getDrawable(context, 2131230790);
        BitmapDrawable backgroundDrawable;
        BitmapDrawable tiledDrawable;

        // A BitmapDrawable already of the exact square size is reused and its bitmap shared with
        // the tiled layer; otherwise the drawable is drawn into a new ARGB_8888 bitmap of that
        // size.
        if(background instanceof BitmapDrawable && background.getIntrinsicWidth() == dimensionSize &&
                background.getIntrinsicHeight() == dimensionSize) {
            backgroundDrawable = (BitmapDrawable) background;
            tiledDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionSize, dimensionSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds must come before draw so the drawable fills the whole bitmap.
            background.setBounds(0, 0, dimensionSize, dimensionSize);
            background.draw(canvas);
            backgroundDrawable = new BitmapDrawable(bitmap);
            tiledDrawable = new BitmapDrawable(bitmap);
        }

        // Only the progress layer repeats horizontally, so its image tiles along the bar's width.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if(!(secondary instanceof BitmapDrawable) || secondary.getIntrinsicWidth() != dimensionSize || secondary.getIntrinsicHeight() != dimensionSize) {
            Bitmap bitmap = Bitmap.createBitmap(dimensionSize, dimensionSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            secondary.setBounds(0, 0, dimensionSize, dimensionSize);
            secondary.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        } else {
            secondaryDrawable = (BitmapDrawable) secondary;
        }

        // Layer order and ids follow Android's progress layers: background, secondary progress,
        // then progress on top.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, tiledDrawable});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    /**
     * Mutates first when DrawableUtils allows it, so the filter doesn't reach other drawables
     * sharing the same constant state; a null mode falls back to DrawableManager.TINT_MODE.
     */
    public static final void setTintColor(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        Drawable target;
        if(DrawableUtils.canSafelyMutateDrawable(drawable)) {
            target = drawable.mutate();
        } else {
            target = drawable;
        }

        target.setColorFilter(DrawableManager.createTintFilter(color, tintMode == null ? DrawableManager.TINT_MODE : tintMode));
    }
}
