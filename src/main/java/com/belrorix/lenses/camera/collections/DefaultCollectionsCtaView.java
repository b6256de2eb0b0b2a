package com.belrorix.lenses.camera.collections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import unnamed.ClickObservable;
import unnamed.CollectionsCtaView;
import unnamed.Observable3;
import unnamed.UnitValue2;

/** The call to action that opens the lens collections: ctaEvents are its clicks; hide() hides it. */
public final class DefaultCollectionsCtaView extends AppCompatImageView implements CollectionsCtaView {
  public final Observable3<UnitValue2> ctaEvents = new ClickObservable(this);

  public DefaultCollectionsCtaView(Context context) {
    this(context, null);
  }

  public DefaultCollectionsCtaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Hides the call to action, after a fade when animated. */
  public final void hide(boolean animated) {
    if (animated) {
      animate().alpha(0.0F).withEndAction(() -> {
        setVisibility(View.GONE);
        setAlpha(1.0F);
      });
    } else {
      setVisibility(View.GONE);
    }
  }
}
