package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/** Measures a text at a text size: measure() sets the paint's size and fills bounds with the text's bounds. */
public final class TextMeasurer {
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Rect bounds = new Rect();

  public void measure(float textSize, String text) {
    paint.setTextSize(textSize);
    paint.getTextBounds(text, 0, text.length(), bounds);
  }
}
