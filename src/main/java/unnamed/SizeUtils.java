package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/** Choices among camera output sizes. */
public final class SizeUtils {
  private SizeUtils() {}

  /** The size of the largest area, the first of those that tie; throws where there is none. */
  public static Size2 largest(Collection<Size2> sizes) {
    return Collections.max(sizes, Comparator.comparingLong(size -> (long) size.width * size.height));
  }

  /** The size that the lens screen shows its image at: the display's, in pixels. */
  public static Size getPreviewSize(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return new Size(metrics.widthPixels, metrics.heightPixels);
  }
}
