/*
 * Overrides getDrawable so that every call, for any id, throws NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class NullDrawableProvider extends WrappedResources {
  @Override
  public final Drawable getDrawable(int id) {
    throw null;
  }
}
