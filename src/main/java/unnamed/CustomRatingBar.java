/*
 * RatingBar whose drawables are set up through ProgressBarDrawables. Once that helper has a tile
 * bitmap, the measured width becomes the bitmap width times the star count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public final class CustomRatingBar extends RatingBar {
    private final ProgressBarDrawables helper;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        // The same default style attribute goes to the superclass and to helper.applyStyle.
        super(context, attrs, 2130969555);

        ThemeUtils.checkAppCompatTheme(this, getContext());
        helper = new ProgressBarDrawables(this);
        helper.applyStyle(attrs, 2130969555);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = helper.firstBitmap;
        if(bitmap != null) {
            // Width follows the tile bitmap repeated once per star
            int starWidth = getNumStars() * bitmap.getWidth();
            // Example: 5 stars and a 24-pixel bitmap ask for 120, and resolveSizeAndState clamps
            // that when the spec is smaller. The height stays as the superclass measured it.
            int measuredWidth = View.resolveSizeAndState(starWidth, widthMeasureSpec, 0);
            int measuredHeight = getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
