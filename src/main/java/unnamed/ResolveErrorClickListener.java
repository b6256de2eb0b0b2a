package unnamed;

import android.view.View;

/**
 * Resolves a resolvable account-service failure: starts its resolution for request code 1, whose
 * OK result makes the fragment load the accounts again.
 */
public final class ResolveErrorClickListener implements View.OnClickListener {
  public final DataCallbacks callbacks;
  public final fdm error;

  public ResolveErrorClickListener(DataCallbacks callbacks, fdm error) {
    this.callbacks = callbacks;
    this.error = error;
  }

  @Override
  public void onClick(View view) {
    if (error.resolution != null) {
      callbacks.peer.fragment.startActivityForResult(error.resolution, 1);
    }
  }
}
