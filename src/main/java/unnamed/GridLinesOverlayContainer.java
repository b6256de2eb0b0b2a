/*
 * Base FrameLayout for the grid-lines overlay view; every constructor calls injectIfNeeded, so the
 * Hilt view component is created while the view is being built. a() builds a ViewComponentManager
 * on demand and returns its generated component. The injected flag keeps this setup to one pass
 * per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.cameralite.capture.overlays.GridLinesOverlayView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class GridLinesOverlayContainer extends FrameLayout implements udp {
    private ViewComponentManager componentManager;
    private boolean injected;

    public GridLinesOverlayContainer(Context context) {
        super(context);
        injectIfNeeded();
    }

    public GridLinesOverlayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public GridLinesOverlayContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    public GridLinesOverlayContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectIfNeeded();
    }

    /**
     * Lazy and cached: the first call creates the manager, and later calls reuse it.
     */
    @Override
    public final Object a() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    protected final void injectIfNeeded() {
        // Setting the flag before calling a() limits the body to one run per view.
        if (!injected) {
            injected = true;
            a();
            // Only the component is created; the cast checks the concrete view type.
            GridLinesOverlayView view = (GridLinesOverlayView) this;
        }
    }
}
