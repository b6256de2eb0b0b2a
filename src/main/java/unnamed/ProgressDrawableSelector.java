/*
 * Picks one of five drawables for a processing progress value, keyed by the steps 80, 60, 40, 20
 * and 0. The overlay controller reads and writes currentProgress and sets imageView from the
 * chosen drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Selects the appropriate drawable for the given post processing progress. */
public final class ProgressDrawableSelector {
  public final kfe<Integer, Drawable> drawables;
  public final ImageView imageView;

  public float currentProgress;

  public ProgressDrawableSelector(Context context, ImageView imageView) {
    // The largest stage must be first, the smallest stage last
    this.imageView = imageView;
    kfc builder = kfe.f();
    builder.e(80, MathUtil.getDrawable(context, // 80%
        2131230945));
    builder.e(60, MathUtil.getDrawable(context, // 60%
        2131230944));
    builder.e(40, MathUtil.getDrawable(context, // 40%
        2131230942));
    builder.e(20, MathUtil.getDrawable(context, // 20%
        2131230941));
    builder.e(0, MathUtil.getDrawable(context, // 0%
        2131230943));
    this.drawables = builder.b();
  }

  /**
   * Keys are tried in builder order, largest first, and the first key not above the progress is
   * returned. For example, 55 gives 40 and 100 gives 80. A negative progress throws.
   */
  public final int indexForProgress(float progress) {
    for (Object key : this.drawables.m_2()) {
      int value = (Integer) key;
      if (progress >= value) {
        return value;
      }
    }
    throw new IllegalArgumentException("Progress must be at least 0.");
  }
}
