/*
 * A badge that shows a favorite state and publishes taps as a shared event stream. Each click is
 * mapped through a selector that holds this view. switchMap drops the inner stream of an earlier
 * click when a new click comes, and share lets all subscribers use one click subscription. accept
 * stores each state and drives visibility from it: a hidden state hides the badge, with or without
 * a fade, and the two shown states make it visible, set the activated flag and the text visibility
 * in opposite ways, then fade in over 300 ms. onFinishInflate looks up the child views and hides
 * the badge at once, so accept and configureWith must come after inflation.
 */
package com.belrorix.lenses.camera.favoritebadge;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrorix.ui.view.SnapFontTextView;

import unnamed.Configuration2;
import unnamed.Callback4;
import unnamed.FavoriteBadgeHidden;
import unnamed.FavoriteBadgeInactive;
import unnamed.FavoriteBadgeRunnable;
import unnamed.FavoriteBadgeSelector;
import unnamed.FlagCache;
import unnamed.ObjectsUtil;
import unnamed.Observable3;
import unnamed.PlaceholderBase2;
import unnamed.RenderResultSource;
import unnamed.ViewEventSource;
import unnamed.ViewObservables;

public final class DefaultFavoriteBadgeView extends FrameLayout implements RenderResultSource, Callback4 {
   public ViewGroup backgroundView;
   public final LayoutTransition layoutTransition = new LayoutTransition();
   public final Observable3<PlaceholderBase2> eventStream;
   /**
    * The last state passed to accept. It starts as FavoriteBadgeHidden before any state arrives.
    */
   public FlagCache state;
   public SnapFontTextView textView;

   public DefaultFavoriteBadgeView(Context context) {
      this(context, null);
   }

   public DefaultFavoriteBadgeView(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   public DefaultFavoriteBadgeView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      this.state = new FavoriteBadgeHidden();
      this.eventStream = ViewObservables.clicks(this).switchMap(new FavoriteBadgeSelector<>(this)).share();
   }

   public final void hide(boolean animated) {
      if(animated) {
         // The animated path only fades the alpha to zero over 200 ms and runs the runnable at the
         // end. The path below cancels any fade, removes the background's layout transition and
         // sets GONE immediately.
         this.animate().setDuration(200L).alpha(0.0F).withEndAction(new FavoriteBadgeRunnable(this));
      } else {
         this.animate().cancel();
         ViewGroup background = this.backgroundView;
         if(background == null) {
            ObjectsUtil.checkNotNull("backgroundView");
            throw null;
         }

         background.setLayoutTransition(null);
         this.setVisibility(8);
         this.setAlpha(0.0F);
      }

   }

   @Override
   public final void configureWith(Object o) {
      Configuration2 configuration = (Configuration2)o;
      String description = "configureWith(" + configuration + ")";
      ViewGroup background = this.backgroundView;
      if(background == null) {
         ObjectsUtil.checkNotNull("backgroundView");
         throw null;
      }

      int resource;
      if(configuration.isTranslucentHolder) {
         resource = 2131231027;
      } else {
         resource = 2131231026;
      }

      // The resource is chosen again on every call, so a later configuration replaces the earlier
      // background.
      background.setBackgroundResource(resource);
   }

   @Override
   public final void accept(FlagCache state) {
      String description = "accept(" + state + ")";
      this.state = state;
      if(state instanceof FavoriteBadgeHidden) {
         this.hide(((FavoriteBadgeHidden)state).animated);
      } else if(state instanceof ViewEventSource) {
         this.setVisibility(0);
         SnapFontTextView text = this.textView;
         if(text == null) {
            ObjectsUtil.checkNotNull("textView");
            throw null;
         }

         // For a ViewEventSource the text is hidden and the badge is activated.
         // FavoriteBadgeInactive below shows the text and clears the activated flag.
         text.setVisibility(8);
         this.setActivated(true);
         this.animate().withStartAction(new FavoriteBadgeRunnable(this, null)).setDuration(300L).alpha(1.0F);
      } else if(state instanceof FavoriteBadgeInactive) {
         this.setVisibility(0);
         SnapFontTextView text = this.textView;
         if(text == null) {
            ObjectsUtil.checkNotNull("textView");
            throw null;
         }

         text.setVisibility(0);
         this.setActivated(false);
         this.animate().withStartAction(new FavoriteBadgeRunnable(this, null)).setDuration(300L).alpha(1.0F);
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.textView = (SnapFontTextView)this.findViewById(2131362307);
      this.backgroundView = (ViewGroup)this.findViewById(2131362306);
      // Hiding without animation leaves a freshly inflated badge gone and transparent, which
      // matches its initial FavoriteBadgeHidden state.
      this.hide(false);
   }
}
