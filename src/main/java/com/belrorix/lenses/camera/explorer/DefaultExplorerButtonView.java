/*
 * An image button that starts gone and transparent, then shows or hides according to state objects
 * passed to accept. ExplorerButtonShown clears the activated state and fades the alpha to full
 * over 300 ms, running a start action first. ExplorerButtonHidden hides the button at once.
 * configureWith sets the background resource.
 */
package com.belrorix.lenses.camera.explorer;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.Callback4;
import unnamed.Consumer4;
import unnamed.EmptyMarker4;
import unnamed.ExplorerButtonCallable;
import unnamed.ExplorerButtonConfig;
import unnamed.ExplorerButtonHidden;
import unnamed.ExplorerButtonShowAction;
import unnamed.ExplorerButtonShown;
import unnamed.Observable3;

public final class DefaultExplorerButtonView extends AppCompatImageView implements Consumer4, Callback4 {
   public DefaultExplorerButtonView(Context context) {
      this(context, null);
   }

   public DefaultExplorerButtonView(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   public DefaultExplorerButtonView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      Observable3.fromCallable(new ExplorerButtonCallable<>(this)).share();
   }

   @Override
   public final void accept(Object o) {
      EmptyMarker4 model = (EmptyMarker4)o;
      if(model instanceof ExplorerButtonShown) {
         boolean animated = ((ExplorerButtonShown)model).animated;
         this.setActivated(false);
         // The start action runs just before the fade begins. withLayer draws the view through a
         // hardware layer while it animates.
         this.animate().withStartAction(new ExplorerButtonShowAction(this)).setDuration(300L).withLayer().alpha(1.0F);
      } else if(model instanceof ExplorerButtonHidden) {
         boolean animated = ((ExplorerButtonHidden)model).animated;
         this.hide();
      }

   }

   @Override
   public final void configureWith(Object o) {
      ExplorerButtonConfig config = (ExplorerButtonConfig)o;
      String description = "configureWith(" + config + ")";
      boolean translucent = config.isTranslucentHolder;
      this.setBackgroundResource(2131231021);
   }

   public final void hide() {
      // Cancelling first stops a running fade-in, so it cannot raise the alpha again after the
      // hide. 8 is View.GONE.
      this.animate().cancel();
      this.setVisibility(8);
      this.setAlpha(0.0F);
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Every inflated button begins gone and transparent until a shown state arrives.
      this.hide();
   }
}
