package unnamed;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.cameralite.capture.FocusIndicatorView;

/**
 * Holds what FocusIndicatorView draws: the area being focused (null while none is) and the ring
 * that marks it. The focus states (FocusStateChart, through FocusIndicatorSupplier) show the ring
 * at a tapped point and take it away when the focus goes back to continuous.
 */
public final class FocusIndicatorViewPeer implements ViewfinderController {
    /** The ring's side in dp. */
    static final int RING_DP = 64;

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

    @Override
    public void focusAt(Point point) {
        int half = Math.round(RING_DP / 2f * view.getResources().getDisplayMetrics().density);
        focusRect = new Rect(point.x - half, point.y - half, point.x + half, point.y + half);
        view.invalidate();
    }

    @Override
    public void resetFocus() {
        focusRect = null;
        view.invalidate();
    }
}
