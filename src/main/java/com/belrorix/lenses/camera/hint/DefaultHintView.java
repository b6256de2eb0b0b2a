/*
 * A hint label that shows literal or resource-based hint text and animates its alpha. accept takes
 * a model: a TextHint supplies text directly, a NonTranslatedHint names a string resource looked
 * up at run time, and HintVisibility toggles visibility. A lazily built flag decides whether
 * showing is animated. Only one animator runs at a time, because replaceAnimation cancels the
 * previous animator before it starts and records the next. A main-thread Handler runs the delayed
 * hide callback, and each new hint cancels that callback first, so an older timer cannot hide
 * newer text.
 */
package com.belrorix.lenses.camera.hint;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import unnamed.AbstractHintSubscriber;
import unnamed.AnimationUtils2;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.CollectionsUtil;
import unnamed.Displayed;
import unnamed.FunctionRunnable;
import unnamed.HiddenHint;
import unnamed.HintFadeOutListener;
import unnamed.HintModelConsumer;
import unnamed.HintVisibility;
import unnamed.HintVisibilityProvider;
import unnamed.LazyValue;
import unnamed.LensSource;
import unnamed.Lazies;
import unnamed.Function0;
import unnamed.NonTranslatedHint;
import unnamed.TextHint;
import unnamed.UnitValue2;

public final class DefaultHintView extends AppCompatTextView implements HintModelConsumer {
   /**
    * Holds the model whose animator is running or last ran. It starts with no animator, so the
    * first replaceAnimation has nothing to cancel.
    */
   public AbstractHintSubscriber currentAnimation;
   public final Function0<UnitValue2> hideRunnable;
   public final LazyValue shouldShow;
   public final Handler handler;
   /**
    * The one Runnable posted for a delayed hide. removeCallbacks matches by identity, so every
    * post and removal must use this instance.
    */
   private final Runnable hideCallback;

   public DefaultHintView(Context context) {
      this(context, (AttributeSet)null);
   }

   public DefaultHintView(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   public DefaultHintView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      this.currentAnimation = new HiddenHint((Animator)null);
      this.shouldShow = Lazies.newLazy(new HintVisibilityProvider(this, (char[])null));
      this.hideRunnable = new HintVisibilityProvider(this, (byte[])null);
      this.hideCallback = new FunctionRunnable(this.hideRunnable);
      // Bound to the main looper, so delayed hides run on the UI thread.
      this.handler = new Handler(Looper.getMainLooper());
   }

   public final void animateVisibility(boolean visible) {
      Handler callbackHandler = this.handler;
      Function0<UnitValue2> hideAction = this.hideRunnable;
      Object callback = hideAction;
      if(hideAction != null) {
         callback = new FunctionRunnable(hideAction);
      }

      callbackHandler.removeCallbacks(this.hideCallback);
      HiddenHint hidden;
      if(visible) {
         // With true, the alpha fades to zero and the end action runs afterwards. With false, the
         // view is made gone and transparent at once, with no animator.
         ObjectAnimator animator = fadeOutAnimator(this);
         AnimationUtils2.doOnEnd(animator, new HintVisibilityProvider(this));
         hidden = new HiddenHint(animator);
      } else {
         this.setVisibility(8);
         this.setAlpha(0.0F);
         hidden = new HiddenHint((Animator)null);
      }

      this.replaceAnimation(hidden);
   }

   public static ObjectAnimator fadeOutAnimator(DefaultHintView view) {
      // The duration scales with the current alpha: alpha 1.0 gives 250 ms, alpha 0.5 gives 125
      // ms, and alpha 0 gives 0 ms.
      return AnimationUtils2.fadeOut(view, (long)(view.getAlpha() * 250.0F));
   }

   public static ObjectAnimator fadeInAnimator(DefaultHintView view) {
      // The duration scales with the distance left to full opacity. Alpha 0 gives 250 ms, and
      // alpha 0.75 gives 62.5, which the long cast truncates to 62 ms.
      return AnimationUtils2.fadeIn(view, (long)((1.0F - view.getAlpha()) * 250.0F));
   }

   public final boolean isShowRequested() {
      return ((Boolean)this.shouldShow.get()).booleanValue();
   }

   public final void replaceAnimation(AbstractHintSubscriber next) {
      // Cancelling before starting keeps two animators from driving the alpha at the same time. A
      // null animator on either side is skipped.
      Animator animator = this.currentAnimation.getAnimator();
      if(animator != null) {
         animator.cancel();
      }

      animator = next.getAnimator();
      if(animator != null) {
         animator.start();
      }

      this.currentAnimation = next;
   }

   @Override
   public final void accept(Object o) {
      CollectionsUtil model = (CollectionsUtil)o;
      boolean isTextHint = model instanceof TextHint;
      boolean visible = true;
      int show;
      String text;
      if(isTextHint) {
         TextHint hint = (TextHint)model;
         text = hint.text;
         boolean autoHide = hint.autoHide;
         if(this.isShowRequested()) {
            show = 1;
         } else {
            show = 0;
         }

         Handler callbackHandler = this.handler;
         Function0<UnitValue2> hideAction = this.hideRunnable;
         Object callback = hideAction;
         if(hideAction != null) {
            callback = new FunctionRunnable(hideAction);
         }

         // Removing the pending hide first stops an earlier hint's timer from hiding this text too
         // soon.
         callbackHandler.removeCallbacks(this.hideCallback);
         Animator animator;
         if(show != 0) {
            Animator running = this.currentAnimation.getAnimator();
            // If an earlier animation is still running, the view is first reset to gone and alpha
            // 0. The new fade-in then starts from zero and takes the full 250 ms.
            if(running != null && running.isRunning()) {
               this.animateVisibility(false);
            }

            if(autoHide) {
               AnimatorSet set = new AnimatorSet();
               ObjectAnimator fadeIn = fadeInAnimator(this);
               ObjectAnimator fadeOut = fadeOutAnimator(this);
               // Both animators are built before either runs. The fade-out begins 1000 ms after
               // the fade-in ends, and its listener receives the set and this view.
               fadeOut.setStartDelay(1000L);
               AnimationUtils2.attachListener(fadeOut, new HintFadeOutListener(set, this));
               set.playSequentially(new Animator[]{fadeIn, fadeOut});
               animator = set;
            } else {
               animator = fadeInAnimator(this);
            }

            this.replaceAnimation(new Displayed(text, animator));
         } else {
            // Without animation the text appears at full alpha immediately, and auto-hide posts
            // the shared hide callback to run 1000 ms later.
            this.setAlpha(1.0F);
            this.replaceAnimation(new Displayed(text, null));
            if(autoHide) {
               Handler delayHandler = this.handler;
               Function0<UnitValue2> delayedAction = this.hideRunnable;
               Object delayed = delayedAction;
               if(delayedAction != null) {
                  delayed = new FunctionRunnable(delayedAction);
               }

               delayHandler.postDelayed(this.hideCallback, 1000L);
            }
         }

         // Visibility and text are set after the animation is replaced, so the gone state from the
         // reset above does not stay on the new hint.
         this.setVisibility(0);
         this.setText(text);
      } else if(model instanceof NonTranslatedHint) {
         NonTranslatedHint hint = (NonTranslatedHint)model;
         LensSource hintId = hint.hintId;
         // The string is looked up by name in this app's package. getIdentifier returns 0 when no
         // such string exists, and the fallback then shows the hint id as text.
         int identifier = this.getResources().getIdentifier(hintId.id, "string", this.getContext().getPackageName());
         if(identifier != 0) {
            text = this.getResources().getString(identifier);
         } else {
            text = "Missing translation for [" + hintId + "]";
         }

         boolean autoHide = hint.autoHide;
         if(this.isShowRequested()) {
            show = 1;
         } else {
            show = 0;
         }

         Handler callbackHandler = this.handler;
         Function0<UnitValue2> hideAction = this.hideRunnable;
         Object callback = hideAction;
         if(hideAction != null) {
            callback = new FunctionRunnable(hideAction);
         }

         callbackHandler.removeCallbacks(this.hideCallback);
         Animator animator;
         if(show != 0) {
            Animator running = this.currentAnimation.getAnimator();
            if(running != null && running.isRunning()) {
               this.animateVisibility(false);
            }

            if(autoHide) {
               AnimatorSet set = new AnimatorSet();
               ObjectAnimator fadeIn = fadeInAnimator(this);
               ObjectAnimator fadeOut = fadeOutAnimator(this);
               fadeOut.setStartDelay(1000L);
               AnimationUtils2.attachListener(fadeOut, new HintFadeOutListener(set, this));
               set.playSequentially(new Animator[]{fadeIn, fadeOut});
               animator = set;
            } else {
               animator = fadeInAnimator(this);
            }

            this.replaceAnimation(new Displayed(text, animator));
         } else {
            this.setAlpha(1.0F);
            this.replaceAnimation(new Displayed(text, null));
            if(autoHide) {
               Handler delayHandler = this.handler;
               Function0<UnitValue2> delayedAction = this.hideRunnable;
               Object delayed = delayedAction;
               if(delayedAction != null) {
                  delayed = new FunctionRunnable(delayedAction);
               }

               delayHandler.postDelayed(this.hideCallback, 1000L);
            }
         }

         this.setVisibility(0);
         this.setText(text);
      } else {
         if(model instanceof HintVisibility) {
            HintVisibility visibility = (HintVisibility)model;
            boolean animate;
            // The local visible is always true, so the hint animates only when showing is
            // requested and the model asks for visible. Otherwise it hides at once.
            if(this.isShowRequested() && visibility.visible) {
               animate = visible;
            } else {
               animate = false;
            }

            this.animateVisibility(animate);
         }

      }
   }
}
