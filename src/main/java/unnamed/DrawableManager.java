/*
 * Process-wide access point for drawables and tint lists, created on the first getInstance call.
 * Every lookup goes to a delegate that initialize sets up once. Static methods lock on the class
 * and instance methods lock on the instance, so lookups are serialized among themselves but not
 * against the static calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   /**
    * SRC_IN keeps the drawable's alpha and replaces its colours with the tint colour.
    */
   public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
   private static DrawableManager instance;
   private uv delegate;

   /**
    * Shares the class lock with initialize, so a caller never receives an instance whose delegate
    * is not yet set.
    */
   public static synchronized DrawableManager getInstance() {
      if (instance == null) {
         initialize();
      }

      return instance;
   }

   public static synchronized PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode mode) {
      return uv.d(color, mode);
   }

   /**
    * The null check inside the class lock makes repeated or racing calls keep the first instance
    * and its delegate.
    */
   public static synchronized void initialize() {
      if (instance == null) {
         instance = new DrawableManager();
         instance.delegate = uv.a();
         instance.delegate.g(new ResourceTintHelper());
      }

   }

   final synchronized ColorStateList getTintList(Context context, int resId) {
      return this.delegate.e(context, resId);
   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.delegate.b(context, resId);
   }

   public final synchronized void clearCache(Context context) {
      this.delegate.f(context);
   }

   final synchronized Drawable getDrawableNoCache(Context context, int resId) {
      return this.delegate.c(context, resId, true);
   }
}
