/*
 * Subscription callbacks for the translate button. Each state value received restyles the button
 * from its translate toggle state and replaces the click listener on both the button and its
 * label. Failures are only logged, and completion does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

class TranslateStateObserver implements SubscriptionCallbacks<Object> {
   final ModeButtonStyler peer;
   final View translateButton;
   final View translateLabel;

   public TranslateStateObserver(ModeButtonStyler peer, View translateButton, View translateLabel) {
      this.peer = peer;
      this.translateButton = translateButton;
      this.translateLabel = translateLabel;
   }

   @Override
   public final void onFailure(Throwable failure) {
      LogHelper.logWithCause(ModeButtonStyler.TAG.d(), "Failed to receive updated LensState!", "com/google/android/libraries/lens/nbu/ui/result/ModeButtonsFragmentPeer$1", "onError", '\u00d1', "ModeButtonsFragmentPeer.java", failure);
   }

   @Override
   public final void onValue(Object value) {
      LensState state = (LensState)value;
      ImageSource imageSource = state.imageSource;
      ModeButtonStyler peer = this.peer;
      int toggleState = state.translateToggleState;
      // The compact flag decides which button type the view is cast to. The active style is the
      // result of isSameLanguageState on the toggle state.
      if(peer.compact) {
         peer.applyExtendedButtonStyle((ExtendedFloatingActionButton)this.translateButton, LensUtils.isSameLanguageState(toggleState));
      } else {
         peer.applyFabStyle((FloatingActionButton)this.translateButton, LensUtils.isSameLanguageState(toggleState));
      }

      ModeButtonStyler clickPeer = this.peer;
      // A new listener is made for each value, so a click acts on the toggle state from the most
      // recent update rather than one captured earlier.
      View.OnClickListener listener = clickPeer.logger.wrapOnClickListener(new ModeActionClickListener(clickPeer, this.translateButton, toggleState), "Click Translate Button");
      this.translateButton.setOnClickListener(listener);
      this.translateLabel.setOnClickListener(listener);
   }

   @Override
   public final void onComplete() {
   }
}
