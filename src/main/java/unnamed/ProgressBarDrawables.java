/*
 * Reads a progress bar's indeterminate and progress drawables from its style and replaces the
 * bitmap pieces with rounded shapes that tile horizontally. tileDrawable walks a drawable tree
 * recursively: it unwraps wrappers, rebuilds layer drawables and records the first bitmap it meets
 * in firstBitmap. applyStyle performs that lookup and sets the converted drawables on the bar,
 * converting animation frames one by one and clipping them at full level.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarDrawables {
    /**
     * Order matters: applyStyle reads index 0 as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    private static final int[] DRAWABLE_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    private final ProgressBar progressBar;
    /**
     * Set by the first BitmapDrawable that is converted and never reset, so later conversions keep
     * the earliest bitmap.
     */
    public Bitmap firstBitmap;

    public ProgressBarDrawables(ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    /**
     * Returns the drawable to use in place of d: a wrapper gets its inner drawable replaced and is
     * returned itself, a LayerDrawable is rebuilt, a BitmapDrawable becomes a shape, and any other
     * drawable comes back unchanged.
     */
    private Drawable tileDrawable(Drawable d, boolean clipToLevel) {
        int i;
        if((d instanceof WrappedDrawable)) {
            Drawable current = ((WrappedDrawable)d).getWrappedDrawable();
            // A wrapper that holds no inner drawable is returned as is.
            if(current != null) {
                ((WrappedDrawable)d).setWrappedDrawable(this.tileDrawable(current, clipToLevel));
            }
        }
        else if((d instanceof LayerDrawable)) {
            LayerDrawable layerDrawable = (LayerDrawable)d;
            i = layerDrawable.getNumberOfLayers();
            // The converted children go into a new array and a new LayerDrawable; the original
            // layer drawable is only read.
            Drawable[] children = new Drawable[i];
            int i1;
            for(i1 = 0; i1 < i; ++i1) {
                int id = layerDrawable.getId(i1);
                Drawable child = layerDrawable.getDrawable(i1);
                // Each child's clipping depends only on its own id: layers whose id equals one of
                // these two fixed values are clipped, and all others are not, whatever clipToLevel
                // the caller passed.
                boolean clip = id == 0x102000D || id == 0x102000F;
                children[i1] = this.tileDrawable(child, clip);
            }

            LayerDrawable result = new LayerDrawable(children);
            // Each new layer gets the id of the original layer at the same index, so lookups by id
            // still find the converted layers.
            for(i1 = 0; i1 < i; ++i1) {
                result.setId(i1, layerDrawable.getId(i1));
            }

            d = ((Drawable)result);
        }
        else if((d instanceof BitmapDrawable)) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)d;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if(this.firstBitmap == null) {
                this.firstBitmap = bitmap;
            }

            // All eight radius values are 5, so the four corners are rounded alike, and with no
            // inset nothing is cut out of the middle.
            float radius = 5f;
            RoundRectShape shape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
            ShapeDrawable sd = new ShapeDrawable(shape);
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            // REPEAT tiles the bitmap across, and CLAMP repeats its edge pixels up and down.
            BitmapShader shader = new BitmapShader(bitmap, tileMode, Shader.TileMode.CLAMP);
            sd.getPaint().setShader(shader);
            // Copies the bitmap drawable's color filter, so its tint carries over to the shape.
            sd.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // When clipping is asked for, the shape goes inside a ClipDrawable with the fixed
            // gravity and orientation values 3 and 1, so the part shown depends on its level.
            d = clipToLevel ? ((Drawable)new ClipDrawable(sd, 3, 1)) : ((Drawable)sd);
        }

        return d;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        Drawable d;
        // Both attributes come from a single styled lookup, and the array is recycled once at the
        // end.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attrs, ProgressBarDrawables.DRAWABLE_ATTRS, defStyleAttr, 0);
        Drawable indeterminateDrawable = a.getDrawable(0);
        if(indeterminateDrawable != null) {
            ProgressBar progressBar = this.progressBar;
            // An AnimationDrawable is rebuilt frame by frame; any other indeterminate drawable is
            // set as it is, without tiling.
            if((indeterminateDrawable instanceof AnimationDrawable)) {
                AnimationDrawable animation = (AnimationDrawable)indeterminateDrawable;
                int frameCount = animation.getNumberOfFrames();
                AnimationDrawable result = new AnimationDrawable();
                result.setOneShot(animation.isOneShot());
                for(int i = 0; i < frameCount; ++i) {
                    // Each frame is tiled with clipping and set to level 10000, the full range, so
                    // the clip shows the whole frame; each frame keeps its duration and the
                    // one-shot setting is copied.
                    d = tileDrawable(animation.getFrame(i), true);
                    d.setLevel(10000);
                    result.addFrame(d, animation.getDuration(i));
                }

                result.setLevel(10000);
                indeterminateDrawable = ((Drawable)result);
            }

            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawable(1);
        if(progressDrawable != null) {
            // The progress drawable's top level is not clipped; inside it, only layers picked by
            // id in tileDrawable are clipped.
            this.progressBar.setProgressDrawable(this.tileDrawable(progressDrawable, false));
        }

        a.recycle();
    }
}
