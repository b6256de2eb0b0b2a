/*
 * Handles a click for the system feedback alert, in one of two modes fixed by the constructor
 * used: one only calls the fragment's bl(), the other may first run the alert's action. In action
 * mode the alert's iconType, converted by MediaUtils.toProtoValue, picks one of seven intent
 * builders on the peer's ErrorHandlingIntentFactory. A present intent is logged through the peer's
 * PeerHolder and passed to the fragment's aC(). Both modes then end in bl(), except the one action
 * that exits the process.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Optional;

public final class ActionClickListener2 implements View.OnClickListener {
   final SystemFeedbackPeer peer;
   /**
    * 0 when built by the one-argument constructor, 1 by the two-argument one; any nonzero value
    * takes the action branch.
    */
   private int mode;

   public ActionClickListener2(SystemFeedbackPeer peer) {
      this.peer = peer;
   }

   /**
    * The byte[] only selects this overload and is never read.
    */
   public ActionClickListener2(SystemFeedbackPeer peer, byte[] ignored) {
      mode = 1;
      this.peer = peer;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            this.peer.fragment.bl();
            break;
         default:
            SystemFeedbackPeer feedbackPeer = this.peer;
            // Bit 16 of bitField gates the action; when it is clear nothing is launched or logged,
            // and control falls straight to bl() below.
            if ((feedbackPeer.alert.bitField & 16) != 0) {
               ErrorHandlingIntentFactory factory = feedbackPeer.intentFactory;
               int actionValue = MediaUtils.toProtoValue(feedbackPeer.alert.iconType);
               // A proto value of 0 is treated as 2, so it lands on index 0 after the shift.
               int action = actionValue != 0 ? actionValue : 2;
               // Action values start at 2; shift them to a zero-based index.
               action -= 2;
               Optional intent;
               Intent launchIntent;
               // Proto values 2 to 8 map to indexes 0 to 6; for example 8 gives 8 - 2 = 6, the
               // storage intent. A value of 1 gives -1 and anything above 8 gives more than 6, and
               // both reach default with an empty Optional.
               switch (action) {
                  case 0:
                     intent = Optional.of(factory.fileProvider.createPlayStoreIntent("com.google.android.apps.cameralite"));
                     break;
                  case 1:
                     intent = Optional.of(factory.accountProvider.createCleanTabIntent());
                     break;
                  case 2:
                     // The first installed package in this order wins; if neither is installed,
                     // the miss is logged and the second package's details intent is still
                     // requested.
                     if (factory.contextProvider.isPackageInstalled("com.google.android.apps.photosgo")) {
                        intent = factory.contextProvider.getAppDetailsIntent("com.google.android.apps.photosgo");
                     } else if (factory.contextProvider.isPackageInstalled("com.google.android.apps.photos")) {
                        intent = factory.contextProvider.getAppDetailsIntent("com.google.android.apps.photos");
                     } else {
                        LogHelper.log(ErrorHandlingIntentFactory.logger.d(), "Neither Gallery Go nr Photos app installed on device.", "com/google/android/apps/cameralite/systemfeedback/ErrorHandlingIntentFactory", "createIntent", ';', "ErrorHandlingIntentFactory.java");
                        intent = factory.contextProvider.getAppDetailsIntent("com.google.android.apps.photos");
                     }
                     break;
                  case 3:
                     intent = factory.contextProvider.getAppDetailsIntent("com.google.android.apps.nbu.files");
                     break;
                  case 4:
                     intent = factory.contextProvider.getAppDetailsIntent("com.google.android.apps.cameralite");
                     break;
                  case 5:
                     launchIntent = factory.launcher.context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.cameralite");
                     launchIntent.addFlags(268468224);
                     intent = Optional.of(launchIntent);
                     break;
                  case 6:
                     intent = Optional.of(factory.accountProvider.createStorageIntent());
                     break;
                  default:
                     intent = Optional.empty();
               }

               // getAppDetailsIntent returns an Optional, so its cases can end up empty; then
               // nothing is logged or passed to aC().
               if (intent.isPresent()) {
                  PeerHolder holder = this.peer.peerHolder;
                  // iconType is re-read rather than reusing action, so these checks compare raw
                  // proto values: 3 (index 1) logs range (2, 3) and 8 (index 6) logs (3, 3); other
                  // values log nothing.
                  int loggedAction = MediaUtils.toProtoValue(this.peer.alert.iconType);
                  loggedAction = loggedAction != 0 ? loggedAction : 2;
                  if (loggedAction == 3) {
                     holder.value.setRange(2, 3);
                  } else if (loggedAction == 8) {
                     holder.value.setRange(3, 3);
                  }

                  this.peer.fragment.aC((Intent) intent.get());
                  loggedAction = MediaUtils.toProtoValue(this.peer.alert.iconType);
                  // This action ends the process once its intent has been started.
                  if (loggedAction != 0 && loggedAction == 7) {
                     // The process ends here, so bl() below is never reached on this path.
                     System.exit(0);
                  }
               }
            }

            // Runs in action mode whether or not bit 16 was set or an intent was found.
            this.peer.fragment.bl();
      }

   }
}
