/*
 * Abstract base for a per-window helper whose lifecycle, content, theme, title and action bar
 * methods are supplied by subclasses. Static factories build a WindowDelegateImpl for an Activity
 * or a Dialog. A shared set of weak references, guarded by lock, tracks delegates, and
 * removeDelegate drops the given one together with any entries whose delegate was garbage
 * collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class WindowDelegate {
  public static final int MODE_UNSET = -100;

  public abstract void onCreate();

  public abstract void onStart();

  public abstract void onStop();

  public abstract void onDestroy();

  public abstract void setTheme(int resId);

  public abstract void setContentView(View view);

  public abstract void addContentView(View view, ViewGroup.LayoutParams params);

  public abstract void setTitle(CharSequence sequence);

  public abstract void invalidateOptionsMenu();

  public abstract <T extends View> T findViewById(int id);

  public abstract void setContentViewResource(int resourceId);

  public abstract void setThemeResource(int resourceId);

  public abstract ActionBar getActionBarHelper();

  public abstract void attachContentView(View view, ViewGroup.LayoutParams params);

  /**
   * Weak references let the set hold delegates without keeping them alive; it is accessed under
   * lock in this file.
   */
  public static final ArraySet<WeakReference<WindowDelegate>> activeDelegates = new ArraySet<>();
  public static final Object lock = new Object();

  // Method to create instance of WindowDelegate for Activity
  public static WindowDelegate forActivity(Activity activity, AppCompatCallback appCompatCallback) {
    // For an Activity, the window argument is null and the activity is passed both as context and
    // as the last argument.
    return new WindowDelegateImpl(activity,
        null, appCompatCallback, activity);
  }

  // Method to create instance of WindowDelegate for Dialog
  public static WindowDelegate forDialog(Dialog dialog, AppCompatCallback appCompatCallback) {
    // For a Dialog, its context and window are passed along with the dialog itself.
    return new WindowDelegateImpl(dialog.getContext(),
        dialog.getWindow(), appCompatCallback, dialog);
  }

  public static void removeDelegate(WindowDelegate windowDelegate) {
    // Removing through the iterator while holding lock keeps the iteration consistent with other
    // code that also locks.
    synchronized (lock) {
      Iterator<WeakReference<WindowDelegate>> i =
          activeDelegates.iterator();
      while (i.hasNext()) {
        WindowDelegate del = i.next().get();
        // Matching is by identity, so only this exact delegate goes; entries whose referent was
        // already collected are pruned at the same time.
        if (del == windowDelegate || del == null) {
          i.remove();
        }
      }
    }
  }
}
