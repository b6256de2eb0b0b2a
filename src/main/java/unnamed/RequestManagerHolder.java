package unnamed;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A container class for a {@link RequestManager}, which is created lazily on first use.
 *
 * <p>It also exposes {@link ComponentCallbacks2} through {@link #componentCallbacks}.
 */
public final class RequestManagerHolder {
  private final Provider<RequestManager> requestManagerFactory;
  private final RequestManagerListener listener;
  private final boolean checkMainThread;

  private final Object lock = new Object();
  /**
   * Volatile so the unlocked check in getRequestManager never sees a partly built manager.
   * ActivityMemoryTracker also reads this field directly.
   */
  public volatile RequestManager requestManager;

  public final ComponentCallbacks2 componentCallbacks = new ComponentCallbacksAdapter(this);

  public RequestManagerHolder(
      Provider<RequestManager> requestManagerFactory,
      RequestManagerListener listener,
      boolean checkMainThread) {
    this.requestManagerFactory = requestManagerFactory;
    this.listener = listener;
    this.checkMainThread = checkMainThread;
  }

  /** Equivalent to {@link RequestManager#asBitmap}. */
  public final RequestBuilder<Bitmap> asBitmap() {
    return getRequestManager().asBitmap();
  }

  public final void clearView(ImageView imageView) {
    getRequestManager().clear(imageView);
  }

  /**
   * Returns the {@link RequestManager}, creating it on first use and notifying the listener once it
   * has been created.
   */
  public final RequestManager getRequestManager() {
    // Checked on every call, including calls made after the manager exists.
    if (checkMainThread) {
      ThreadChecks.checkMainThread();
    }

    // Double-checked locking: the factory runs at most once, and only the creating thread notifies
    // the listener, while still holding the lock. If the factory throws, the field stays null and
    // the next call tries again.
    if (requestManager == null) {
      synchronized (lock) {
        if (requestManager == null) {
          requestManager = requestManagerFactory.get();
          listener.onCreate(this);
        }
      }
    }

    return requestManager;
  }

  /** Equivalent to {@link RequestManager#load(Bitmap)}. */
  public final RequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
    return getRequestManager().load(bitmap);
  }

  /** Equivalent to {@link RequestManager#load(Integer)}. */
  public final RequestBuilder<Drawable> loadResourceId(Integer resId) {
    return getRequestManager().load(resId);
  }

  /** Equivalent to {@link RequestManager#load(String)}. */
  public final RequestBuilder<Drawable> loadUrl(String url) {
    return getRequestManager().load(url);
  }
}
