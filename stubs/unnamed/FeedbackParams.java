package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.gms.feedback.ThemeSettings;

/**
 * Stand-in for Play services' feedback options builder under the name that the app calls: what a
 * feedback request carries before it becomes FeedbackOptions. The extras start empty, and the
 * screen keeps the default theme.
 */
public final class FeedbackParams {
  public final Context context;
  public Bitmap screenshot;
  public Bundle extras = new Bundle();
  public String category;
  public ThemeSettings settings = new ThemeSettings(0, 0);

  public FeedbackParams(Context context) {
    this.context = context;
  }
}
