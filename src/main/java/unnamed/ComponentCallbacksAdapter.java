package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Passes memory callbacks on to the holder's request manager, once it has been created; before
 * that there is nothing to trim.
 */
public final class ComponentCallbacksAdapter implements ComponentCallbacks2 {
  private final RequestManagerHolder holder;

  public ComponentCallbacksAdapter(RequestManagerHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onTrimMemory(int level) {
    if (holder.requestManager != null) {
      holder.requestManager.onTrimMemory(level);
    }
  }

  @Override
  public final void onLowMemory() {
    if (holder.requestManager != null) {
      holder.requestManager.onLowMemory();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {}
}
