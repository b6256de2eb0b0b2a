/*
 * Keyguard dismiss callback that hands the stored processing result to the listener's launchLensGo
 * only when dismissal succeeds. On cancel or error the result is simply dropped.
 */
package unnamed;

import android.app.KeyguardManager;

final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback {
   final CaptureFragmentPeer.LensImageFinishProcessingCallback listener;
   private final ProcessingResult pendingCallback;

   public KeyguardDismissHandler(CaptureFragmentPeer.LensImageFinishProcessingCallback listener, ProcessingResult pendingCallback) {
      this.listener = listener;
      this.pendingCallback = pendingCallback;
   }

   public final void onDismissCancelled() {
   }

   public final void onDismissError() {
   }

   public final void onDismissSucceeded() {
      this.listener.launchLensGo(this.pendingCallback);
   }
}
