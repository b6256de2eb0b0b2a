/*
 * Builds and holds the views behind a result image. The constructor inflates a layout into the
 * given ResultImageLayout, looks up the image, overlay, zoom and text selection views, and builds
 * selection settings and a TextSelectionController wired back to this peer. ZoomChangeListener and
 * TextSelectionCallback read its public fields, and ResultEventHandler2 reads its
 * selectionController. Its helpers convert between content and screen coordinates, cache and
 * deactivate the current selection, and create cancel events.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.android.apps.viewer.widget.ZoomView;
import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import com.google.android.libraries.lens.nbu.ui.textoverlay.OverlayLayout;

public final class ResultImagePeer extends ResultPeerBase {

    public final GestureTracker2 helper;
    public final ClickLogger host;
    public final ResultImageLayout layout2;
    public final TraceWrapper trace;
    public final Scheduler scheduler;
    public final ImageView imageView;
    public final OverlayLayout overlay;
    public final ZoomView zoomView;
    public final TextSelectionViewImpl selectionView;
    public final SelectionGuidance guidance;
    public final TextSelectionController selectionController;
    public ImageLayoutCallback listener;
    public boolean dirty = false;
    public Object tag;
    public final Context context;
    private final SelectionSettings settings;
    public RenderableText state;
    public Rect bounds;

    public ResultImagePeer(ViewContextWrapper context, boolean cropSelection, boolean enableGuidance, ClickLogger host, ResultImageLayout layout2, TraceWrapper trace, ActionHandler handler, Scheduler scheduler) {
        this.context = context;
        this.helper = new GestureTracker2(context);

        this.host = host;
        this.layout2 = layout2;
        this.trace = trace;
        this.scheduler = scheduler;

        // Inflation must come first, because the findViewById calls below search the children it
        // adds to layout2.
        LayoutInflater.from(context).inflate(2131558615, layout2);

        ImageView imageView = layout2.findViewById(2131361952);
        // getClass() throws NullPointerException if the view is absent, so a layout missing any of
        // these ids fails during construction.
        imageView.getClass();
        this.imageView = imageView;

        handler.visualElements.create(78557).bind(imageView);

        OverlayLayout overlayLayout = layout2.findViewById(2131362461);
        overlayLayout.getClass();
        this.overlay = overlayLayout;

        ZoomView zoomView = layout2.findViewById(2131362760);
        zoomView.getClass();
        this.zoomView = zoomView;

        TextSelectionViewImpl viewHost = layout2.findViewById(2131362673);
        viewHost.getClass();
        this.selectionView = viewHost;
        // Guidance exists only when enableGuidance is true, and TextSelectionCallback checks it
        // for null.
        this.guidance = enableGuidance ? new SelectionGuidance(layout2) : null;

        lhk settingsBuilder = SelectionSettings.DEFAULT_INSTANCE.m();
        if (settingsBuilder.c) {
            settingsBuilder.p();
            settingsBuilder.c = false;
        }
        SelectionSettings guiSettings = (SelectionSettings) settingsBuilder.b;
        // selectionEnabled is always true, while the guidance and crop flags follow the
        // constructor arguments.
        guiSettings.selectionEnabled = true;
        guiSettings.guidanceEnabled = enableGuidance;
        guiSettings.cropSelection = cropSelection;
        this.settings = (SelectionSettings) settingsBuilder.k();

        zoomView.p = 1;
        zoomView.o = 1;
        zoomView.n = 1;
        zoomView.q = true;
        zoomView.r = true;
        zoomView.g = false;

        viewHost.setVisibility(0);

        // Created after settings and the selection view are assigned, since it receives both.
        this.selectionController = new TextSelectionController(new ResultPeerHolder(this), new TextSelectionCallback(this), this.settings, viewHost);
    }

    public static final MotionEvent createCancelEvent() {
        long eventTime = android.os.SystemClock.uptimeMillis();
        // Action 3 is MotionEvent.ACTION_CANCEL; down time and event time are both now, at
        // position 0,0, with no meta state.
        return MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
    }

    /**
     * Maps content coordinates to the screen: multiply by zoom, subtract scroll, then add the zoom
     * view's screen offset; e.g. x 100, zoom 2, scrollX 50 and view left 10 give 160.
     */
    public final PointF toScreenPoint(int x, int y) {
        int offset[] = new int[2];
        this.zoomView.getLocationOnScreen(offset);

        float zoomScale = this.zoomView.getZoom();

        float rawX = (x * zoomScale) - this.zoomView.getScrollX();
        float rawY = (y * zoomScale) - this.zoomView.getScrollY();

        return new PointF(rawX + offset[0], rawY + offset[1]);
    }

    public final void refreshSelection() {
        ToggleHandler selectionPresenter = selectionController.presenter;
        // The selection is cached before deactivate so it can later be restored from
        // cachedResults, as ResultEventHandler2 does.
        selectionController.cachedResults = ((TextSelectionPresenter) selectionPresenter).selection;
        selectionPresenter.deactivate();
    }

    /**
     * Inverse of toScreenPoint without the screen offset: add scroll, then divide by zoom, so x
     * 150 with scrollX 50 and zoom 2 gives 100. A copy is transformed and the original event is
     * left unchanged.
     */
    public final MotionEvent transformEvent(MotionEvent event) {
        MotionEvent transformedEvent = MotionEvent.obtain(event);

        Matrix transform = new Matrix();
        transform.setTranslate(this.zoomView.getScrollX(), this.zoomView.getScrollY());
        transform.postScale(1 / this.zoomView.getZoom(), 1 / this.zoomView.getZoom());
        transformedEvent.transform(transform);

        return transformedEvent;
    }
}
