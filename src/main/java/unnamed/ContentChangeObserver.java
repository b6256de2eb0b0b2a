/*
 * Turns content change notifications, delivered on the given handler, into ChangeEvents dispatched
 * through the owning MediaMonitor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
	final MediaMonitor owner;
  
  public ContentChangeObserver(MediaMonitor owner, Handler handler) {
    super(handler);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean z) {
    // The one-argument form forwards a null URI, so listeners can receive a ChangeEvent whose uri
    // is null.
    this.onChange(z, null);
  }

  @Override
  public final void onChange(boolean z, Uri uri) {
	  
    this.owner.dispatch(new ChangeEvent(uri));
  }
}
