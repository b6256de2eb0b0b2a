/*
 * One listener class serves both storage dialog buttons and picks its behaviour from action, which
 * is fixed at construction. Action 0 opens the files app clean tab when that app is installed, or
 * the storage intent otherwise, logs which one was used, and then calls the fragment's bl. Any
 * other action only calls bl.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class StorageDialogClickListener implements View.OnClickListener {

  final StorageDialogFragmentPeer peer;
  /**
   * 0 for the action button; set to 1 by the two-argument constructor used for the dismiss button.
   */
  private int action;

  public StorageDialogClickListener(StorageDialogFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * The byte array is never read; it only selects this overload, which turns the listener into the
   * dismiss variant.
   */
  public StorageDialogClickListener(StorageDialogFragmentPeer peer, byte[] bytes) {
    action = 1;
    this.peer = peer;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        StorageDialogFragmentPeer peer = this.peer;
        boolean isFilesAppInstalled = peer.intentFactory.isFilesAppInstalled();
        Intent intent = isFilesAppInstalled?
          peer.intentFactory.createCleanTabIntent():
          peer.intentFactory.createStorageIntent();
        // Logs 2 when the files app was used and 3 for the storage intent, with 2 as the second
        // argument in both cases.
        int mode = true != isFilesAppInstalled ? 3 : 2;
        peer.eventLogger.setRange(mode, 2);
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        peer.fragment.requireActivity().startActivity(intent);
        peer.fragment.bl();
      }
      break;
      default:
        StorageDialogFragmentPeer peer = this.peer;
        peer.fragment.bl();
        break;
    }
  }

  /**
   * Binds the storage dialog's buttons: the action opens the files app (or the storage settings) and closes the dialog,
   * dismiss only closes it.
   */
  static void bindViews(ViewTracer tracer, StorageDialogFragmentPeer peer) {
    tracer.setTracedClickListener(
        tracer.view.findViewById(R.id.storage_dialog_action_button), new StorageDialogClickListener(peer));
    tracer.setTracedClickListener(
        tracer.view.findViewById(R.id.storage_dialog_dismiss_button), new StorageDialogClickListener(peer, null));
  }
}
