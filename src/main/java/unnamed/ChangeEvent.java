/*
 * Carries a changed content URI, possibly null, and hands it to a listener entry's onUriChanged
 * callback.
 */
package unnamed;

import android.net.Uri;

public final class ChangeEvent implements EventAction {
	public final Uri uri;

  public ChangeEvent(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final void accept(Object listener) {
	  Uri uri = this.uri;
    ((ListenerEntry) listener).listener.onUriChanged(uri);
  }
}
