package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

/**
 * The touch state of a text selection view. A drag begins on a handle (type 2 for the start
 * handle, 3 for the end one) or elsewhere (type 4); while it lasts, each move tells the view's
 * selection listener where the dragged point now is, and the magnifier follows the finger.
 */
public final class SelectionTouchHandler extends GestureDetector.SimpleOnGestureListener {
    public final TextSelectionViewImpl host;
    public final TextSelectionViewImpl selectionView;
    public final GestureDetector gestureDetector;
    /** A copy of the down event of the current touch, or null. */
    public MotionEvent pendingEvent;
    /** The drag type, 0 when no drag is on. */
    public int dragType;
    /** From the finger to the point that a dragged handle marks. */
    private final Point dragOffset = new Point();

    public SelectionTouchHandler(TextSelectionViewImpl host, TextSelectionViewImpl selectionView,
            Context context) {
        this.host = host;
        this.selectionView = selectionView;
        this.gestureDetector = new GestureDetector(context, this);
    }

    public final void beginDrag(int type) {
        dragType = type;
        if (host.vibratesOnDrag) {
            host.performHaptic(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    /** Keeps the finger's offset to the dragged handle's point for the rest of the drag. */
    public final void updateScale(Point offset) {
        dragOffset.set(offset.x, offset.y);
    }

    /** A copy of the event moved by the drag offset, so that it gives the dragged point. */
    public final MotionEvent translateEvent(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(dragOffset.x, dragOffset.y);
        return copy;
    }

    public final void cancelTouch() {
        dragType = 0;
        dragOffset.set(0, 0);
        selectionView.magnifierLayer.setVisibility(View.GONE);
        if (pendingEvent != null) {
            pendingEvent.recycle();
            pendingEvent = null;
        }
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
        if (dragType == 0 || host.selectionListener == null) {
            return false;
        }
        int x = (int) move.getX();
        int y = (int) move.getY();
        host.selectionListener.onDrag(x, y, dragType);
        if (dragType != 4) {
            selectionView.magnifier.show(x - dragOffset.x, y - dragOffset.y, new Point(x, y));
        }
        return true;
    }
}
