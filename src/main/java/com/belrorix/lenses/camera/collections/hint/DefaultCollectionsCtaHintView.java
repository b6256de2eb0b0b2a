package com.belrorix.lenses.camera.collections.hint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** The hint that points at the lens collections call to action; CollectionsCtaHintShowRunnable shows and hides it. */
public final class DefaultCollectionsCtaHintView extends AppCompatTextView {

   public DefaultCollectionsCtaHintView(Context context) {
      this(context, (AttributeSet) null);
   }

   public DefaultCollectionsCtaHintView(Context context, AttributeSet set) {
      super(context, set);
   }

   /** Hides the hint: at once, or after fading it out when animated. */
   public final void hide(boolean animated) {
      animate().cancel();
      if (!animated) {
         setVisibility(View.GONE);
         return;
      }
      animate().alpha(0.0F).setListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            animate().setListener(null);
            setVisibility(View.GONE);
            setAlpha(1.0F);
         }
      });
   }
}
