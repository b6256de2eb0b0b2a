/*
 * Forwards each WindowDelegate call to an AppCompatDelegate made for the host, and keeps itself in
 * the shared list of live delegates while created; the caller drives onCreate, onStart, onStop and
 * onDestroy in the host's lifecycle order.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

/**
 * The WindowDelegate that WindowDelegate.forActivity/forDialog make: AppCompat's own delegate for
 * the host (an activity or a dialog) does the work; this one is kept in activeDelegates from
 * onCreate to onDestroy.
 */
final class WindowDelegateImpl extends WindowDelegate {
  final AppCompatDelegate delegate;

  WindowDelegateImpl(Context context, Window window, AppCompatCallback callback, Object host) {
    // The create overload follows the host type: an Activity or a Dialog gets its own overload,
    // and any other host is wrapped from the given context and window.
    if (host instanceof Activity) {
      this.delegate = AppCompatDelegate.create((Activity) host, callback);
    } else if (host instanceof Dialog) {
      this.delegate = AppCompatDelegate.create((Dialog) host, callback);
    } else {
      this.delegate = AppCompatDelegate.create(context, window, callback);
    }
  }

  @Override
  public void onCreate() {
    synchronized (lock) {
      // Under the lock, this delegate's old entry is dropped before a new one is added, so a
      // repeated onCreate does not list it twice; the weak reference lets the delegate be
      // collected while still listed.
      removeDelegate(this);
      activeDelegates.add(new WeakReference<>(this));
    }
    // No saved state is passed to AppCompat.
    delegate.onCreate(null);
  }

  @Override
  public void onStart() {
    delegate.onStart();
  }

  @Override
  public void onStop() {
    delegate.onStop();
  }

  @Override
  public void onDestroy() {
    removeDelegate(this);
    delegate.onDestroy();
  }

  @Override
  public void setTheme(int resId) {
    delegate.setTheme(resId);
  }

  @Override
  public void setContentView(View view) {
    delegate.setContentView(view);
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    delegate.addContentView(view, params);
  }

  @Override
  public void setTitle(CharSequence sequence) {
    delegate.setTitle(sequence);
  }

  @Override
  public void invalidateOptionsMenu() {
    delegate.invalidateOptionsMenu();
  }

  @Override
  public <T extends View> T findViewById(int id) {
    return delegate.findViewById(id);
  }

  @Override
  public void setContentViewResource(int resourceId) {
    delegate.setContentView(resourceId);
  }

  @Override
  public void setThemeResource(int resourceId) {
    delegate.setTheme(resourceId);
  }

  @Override
  public ActionBar getActionBarHelper() {
    // May be null when the host's theme gives no action bar.
    return delegate.getSupportActionBar();
  }

  @Override
  public void attachContentView(View view, ViewGroup.LayoutParams params) {
    // Replaces the content with view, unlike addContentView, which adds view beside the content
    // already there.
    delegate.setContentView(view, params);
  }
}
