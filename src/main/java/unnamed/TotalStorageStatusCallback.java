/*
 * Receives total storage values from the subscription started in
 * StorageDialogFragment.onCreateView. Each value is stored on the dialog peer and the dialog views
 * are redrawn. Failures are only logged at severe level, and completion does nothing.
 */
package unnamed;

import java.util.Optional;

final class TotalStorageStatusCallback
    implements SubscriptionCallbacks {

  final StorageDialogFragmentPeer peer;

  public TotalStorageStatusCallback(StorageDialogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Throwable exception) {
    LogHelper.logWithCause(
        StorageDialogFragmentPeer.logger.atSevere(),
        "TotalStorageStatusCallback callbacks failed",
        "com/google/android/apps/cameralite/storage/ui/storagedialog/StorageDialogFragmentPeer$TotalStorageStatusCallback",
        "onError",
        '\u0175',
        "StorageDialogFragmentPeer.java",
        exception
    );
  }

  @Override
  public final void onValue(Object o) {
    // Values must be Long; anything else fails at this cast.
    Long totalStorage = (Long) o;

    peer.totalStorage = Optional.of(
        totalStorage
    );
    StorageDialogFragmentPeer dialogFragmentPeer = peer;
    // Redrawing at once lets the progress bar use the new total; refreshViews does nothing while
    // setting or state is unset.
    dialogFragmentPeer.refreshViews();
  }

  @Override
  public final void onComplete() {}
}
