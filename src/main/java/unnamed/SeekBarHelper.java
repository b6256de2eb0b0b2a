/*
 * Applies AppCompatSeekBar style attributes to a SeekBar: index 0 sets the thumb, 1 the tick mark,
 * 2 a tint list and 3 a tint mode, which are then applied to the tick mark. The tint values are
 * kept in fields, so they persist across calls.
 */
package unnamed;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

final class SeekBarHelper extends ProgressBarDrawables {
    private ColorStateList tintList = null;
    private boolean hasTintList = false;
    private PorterDuff.Mode tintMode = null;
    private boolean hasTintMode = false;
    public final SeekBar seekBar;
    public Drawable tickMark;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void applyStyle(AttributeSet attrs, int defStyleAttr) {
        super.applyStyle(attrs, defStyleAttr);
        Drawable tick;
        TintTypedArray attributeSet = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        ViewUtils.applyStyleable(seekBar, seekBar.getContext(), R.styleable.AppCompatSeekBar, attrs, attributeSet.getWrappedTypeArray(), defStyleAttr, 0);
        Drawable thumb = attributeSet.getDrawable(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        tick = attributeSet.getDrawableIfKnown(1);
        // Detaches the old tick mark so that it no longer asks this seek bar to redraw.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = tick;
        if (tick != null) {
            // The callback lets the new tick mark request redraws of the seek bar, and its layout
            // direction and drawable state are copied so it matches the bar.
            tick.setCallback(seekBar);
            tick.setLayoutDirection(ViewUtils.getLayoutDirection(seekBar));
            if (tick.isStateful()) {
                tick.setState(seekBar.getDrawableState());
            }
            // This pass still uses tint values from an earlier call, because this call's tint
            // attributes are only read below.
            if (tickMark != null) {
                if (hasTintList || hasTintMode) {
                    tickMark = tickMark.mutate();
                    if (hasTintList) {
                        tickMark.setTintList(tintList);
                    }
                    if (hasTintMode) {
                        tickMark.setTintMode(tintMode);
                    }
                    if (tickMark.isStateful()) {
                        tickMark.setState(seekBar.getDrawableState());
                    }
                }
            }
        }
        seekBar.invalidate();
        if (attributeSet.hasValue(3)) {
            // Unknown mode values, or -1 when the attribute yields no int, fall back to the
            // current tintMode.
            tintMode = DrawableUtils.parseTintMode(attributeSet.getInt(3, -1), tintMode);
            hasTintMode = true;
        }
        if (attributeSet.hasValue(2)) {
            tintList = attributeSet.getColorStateList(2);
            hasTintList = true;
        }
        // Recycled only after every attribute has been read; the tint below uses the copied
        // fields.
        attributeSet.recycle();
        if (tickMark != null) {
            if (hasTintList || hasTintMode) {
                // mutate keeps this tint from changing other users of the same drawable's shared
                // state.
                tickMark = tickMark.mutate();
                if (hasTintList) {
                    tickMark.setTintList(tintList);
                }
                if (hasTintMode) {
                    tickMark.setTintMode(tintMode);
                }
                if (tickMark.isStateful()) {
                    tickMark.setState(seekBar.getDrawableState());
                }
            }
        }
    }
}
