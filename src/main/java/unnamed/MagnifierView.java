package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

/**
 * The loupe of a handle drag: a knob under the finger and a stalk from it to the point that the
 * dragged handle marks. Its widths follow the two curves, so they grow near the view's edges and
 * keep their size on screen when the view is zoomed.
 */
public final class MagnifierView extends View {
    public AngleCurve stalkCurve;
    public AngleCurve knobCurve;
    private final Point touch = new Point();
    private final Point origin = new Point();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagnifierView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    /** Shows the loupe (and the layer that holds it) with the finger at (x, y). */
    public final void show(int x, int y, Point origin) {
        touch.set(x, y);
        this.origin.set(origin.x, origin.y);
        if (getParent() instanceof View) {
            ((View) getParent()).setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(stalkCurve.widthAt(touch.x));
        canvas.drawLine(touch.x, touch.y, origin.x, origin.y, paint);
        canvas.drawCircle(touch.x, touch.y, knobCurve.widthAt(touch.x) / 2, paint);
    }
}
