package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stand-in for Play services' feedback client under the name that the app calls: it holds the
 * handle (the context) that requests go through, and takes screenshots for real.
 */
public final class FeedbackClient {
  public final Object client;

  FeedbackClient(Context context) {
    this.client = context;
  }

  /** Draws the view, as laid out now, into a new bitmap; a view of no size throws. */
  public static Bitmap captureScreenshot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
