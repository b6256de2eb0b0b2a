package unnamed;

import android.graphics.Typeface;

/** Told when a requested font has loaded. */
abstract class FontCallback {
  public abstract void onTypefaceLoaded(Typeface typeface);
}
