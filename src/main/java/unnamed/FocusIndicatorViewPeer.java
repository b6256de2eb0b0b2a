package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.cameralite.capture.FocusIndicatorView;

/**
 * Holds what FocusIndicatorView draws: the area being focused (null while none is) and the ring
 * that marks it.
 */
public final class FocusIndicatorViewPeer {
    public final FocusIndicatorView view;
    public final Drawable indicator;
    public Rect focusRect;

    public FocusIndicatorViewPeer(FocusIndicatorView view) {
        this.view = view;
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(Math.round(2 * view.getResources().getDisplayMetrics().density), Color.WHITE);
        this.indicator = ring;
    }
}
