/*
 * Future callback that restyles the play button when a ListenState arrives. It treats a buttonIcon
 * value of 2 as playing and picks one of two icons from that. The button is styled as an extended
 * or a plain floating action button, depending on the peer's compact flag. The button and its
 * label then get the same logged click listener, which carries buttonIcon. Failures are passed to
 * kbg.F.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PlayButtonBinder implements FutureCallback<Object> {
   public final ModeButtonStyler peer;

   public PlayButtonBinder(ModeButtonStyler peer) {
      this.peer = peer;
   }

   @Override
   public final void onFailure(Throwable failure) {
      kbg.F(failure);
   }

   @Override
   public final void onSuccess(Object value) {
      ModeButtonStyler peer = this.peer;
      ListenState state = (ListenState)value;
      View root = peer.resourceProvider.ap();
      View playButton = root.findViewById(2131362480);
      View playLabel = root.findViewById(2131362165);
      int buttonIcon = state.buttonIcon;
      boolean playing;
      if(buttonIcon == 2) {
         playing = true;
      } else {
         playing = false;
      }

      int iconRes;
      if(playing) {
         iconRes = 2131230934;
      } else {
         iconRes = 2131230933;
      }

      if(peer.compact) {
         ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)playButton;
         peer.applyExtendedButtonStyle(button, playing);
         Drawable icon = AppCompatResources.getDrawable(button.getContext(), iconRes);
         // The icon is replaced only when the drawable differs from the current one, which avoids
         // a redundant setIcon.
         if(button.getIcon() != icon) {
            button.setIcon(icon);
         }
      } else {
         FloatingActionButton button = (FloatingActionButton)playButton;
         peer.applyFabStyle(button, playing);
         button.setImageResource(iconRes);
      }

      // The listener is rebuilt on every success, so a click carries the latest buttonIcon.
      View.OnClickListener listener = peer.logger.wrapOnClickListener(new ModeActionClickListener(peer, playButton, buttonIcon, null), "Click Play Button");
      playButton.setOnClickListener(listener);
      playLabel.setOnClickListener(listener);
   }
}
