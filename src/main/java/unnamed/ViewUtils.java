/*
 * Wraps androidx ViewCompat calls for views and adds two scans over Slot lists. Loading the class
 * also looks up the platform's computeFitSystemWindows method once, by reflection, and keeps it,
 * or null, in a static field for callers to invoke.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;
import java.util.List;

/** View helpers of the app's widgets; most hand on to androidx's ViewCompat. */
public final class ViewUtils {
  /** View's hidden computeFitSystemWindows(Rect, Rect), or null where the platform has none. */
  public static final Method sComputeFitSystemWindowsMethod;

  static {
    Method method = null;
    try {
      // getDeclaredMethod finds only a method declared on View itself, not an inherited one;
      // setAccessible lets reflection call it whatever its access modifier.
      method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
      if (!method.isAccessible()) {
        method.setAccessible(true);
      }
    } catch (NoSuchMethodException | RuntimeException e) {
      Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
      method = null;
    }
    sComputeFitSystemWindowsMethod = method;
  }

  private ViewUtils() {}

  /** The slot of slots that holds value itself, or null. */
  public static Slot findMatching(Object value, List<? extends Slot> slots) {
    for (Slot slot : slots) {
      // This compares by identity, not equals, so an equal but distinct value finds no slot. The
      // first match wins, and an empty list gives null.
      if (slot.getValue() == value) {
        return slot;
      }
    }
    return null;
  }

  /** Whether any of slots holds a value (for a guarded listener: is inside its callback). */
  public static boolean anyHasValue(List<? extends Slot> slots) {
    for (Slot slot : slots) {
      // An empty list gives false.
      if (slot.hasValue()) {
        return true;
      }
    }
    return false;
  }

  public static void applyRotation(View view, DeviceOrientation orientation) {
    OrientationUtils.applyRotation(view, orientation);
  }

  public static ViewAnimator animate(View view) {
    return new ViewAnimator(view);
  }

  /**
   * Runs action on an animation frame once delayMillis have passed, through ViewCompat.
   */
  public static void S(View view, Runnable action, long delayMillis) {
    ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
  }

  public static void postOnAnimation(View view, Runnable action) {
    ViewCompat.postOnAnimation(view, action);
  }

  public static int getLayoutDirection(View view) {
    return ViewCompat.getLayoutDirection(view);
  }

  public static boolean isAttachedToWindow(View view) {
    return ViewCompat.isAttachedToWindow(view);
  }

  public static boolean isLaidOut(View view) {
    return ViewCompat.isLaidOut(view);
  }

  public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
      TypedArray values, int defStyleAttr, int defStyleRes) {
    ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, defStyleRes);
  }

  /**
   * Only stores the attribute data, through saveAttributeData; it applies no attribute values to
   * the view.
   */
  public static void applyStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
      TypedArray values, int defStyleAttr, int defStyleRes) {
    saveAttributeData(view, context, styleable, attrs, values, defStyleAttr, defStyleRes);
  }

  public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
    ViewCompat.setAccessibilityDelegate(view, delegate);
  }

  public static ColorStateList getBackgroundTintList(View view) {
    return ViewCompat.getBackgroundTintList(view);
  }

  public static void setBackgroundTintList(View view, ColorStateList tint) {
    ViewCompat.setBackgroundTintList(view, tint);
  }

  public static PorterDuff.Mode getBackgroundTintMode(View view) {
    return ViewCompat.getBackgroundTintMode(view);
  }

  public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
    ViewCompat.setBackgroundTintMode(view, mode);
  }
}
