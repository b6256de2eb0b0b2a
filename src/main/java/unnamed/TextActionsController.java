/*
 * Bundles what the text-actions popup needs: context, click logging, tracing, the intent launcher,
 * the selection and an optional dismiss target. It also provides the bounds math for rotated
 * boxes.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

public final class TextActionsController {
    public final Context context;
    public final ClickLogger logger;
    public final TraceWrapper tracer;
    public final ActionHandler actionHandler;
    public final IntentLauncher intentLauncher;
    public final PanelArgument textSelection;
    /**
     * May be null; OutsideTouchListener checks for null before dismissing.
     */
    public DismissablePeerHolder dismissListener;

    public TextActionsController(PanelArgument panelArgument, Context context, ClickLogger clickLogger, TraceWrapper traceWrapper, ActionHandler actionHandler, IntentLauncher launcher) {
        this.textSelection = panelArgument;
        this.context = context;
        this.logger = clickLogger;
        this.tracer = traceWrapper;
        this.actionHandler = actionHandler;
        this.intentLauncher = launcher;
    }

    /**
     * Axis-aligned bounds of a box rotated about its center. Half-width is w/2·|cos| + h/2·|sin|
     * and half-height is h/2·|cos| + w/2·|sin|; the absolute values make any angle work. Example:
     * a 100x20 box centered at (200, 100) and rotated by pi/2 gives (190, 50, 210, 150).
     */
    public static RectF rotatedBounds(RotatedBox box) {
        float absSin = (float) Math.abs(Math.sin((double) box.rotation));
        float absCos = (float) Math.abs(Math.cos((double) box.rotation));
        float centerX = box.centerX;
        float halfWidthCos = (box.width / 2.0f) * absCos;
        float halfHeightSin = (box.height / 2.0f) * absSin;
        float centerY = box.centerY;
        float halfHeightCos = (box.height / 2.0f) * absCos;
        float halfWidthSin = (box.width / 2.0f) * absSin;
        return new RectF(centerX - halfWidthCos - halfHeightSin, centerY - halfHeightCos - halfWidthSin, centerX + halfWidthCos + halfHeightSin, centerY + halfHeightCos + halfWidthSin);
    }
}
