/*
 * Dialog returned by SystemFeedbackFragment.h(), whose back press depends on the alert's
 * dismissible flag: a dismissible alert goes through the fragment's bl(), otherwise finish() is
 * called on what fragment.w() returns. The handling runs inside a trace span named onBackPressed,
 * which is closed on both normal and exceptional exit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

final class SystemFeedbackDialog extends Dialog {
   final SystemFeedbackPeer peer;

   public SystemFeedbackDialog(SystemFeedbackPeer peer, Context context, int theme) {
      super(context, theme);
      this.peer = peer;
   }

   @Override
   public final void onBackPressed() {
      TraceSpan span = this.peer.traceWrapper.startTrace("onBackPressed");

      try {
         SystemFeedbackPeer feedbackPeer = this.peer;
         if (feedbackPeer.alert.dismissible) {
            feedbackPeer.fragment.bl();
         } else {
            feedbackPeer.fragment.w().finish();
         }
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      span.close();
   }
}
