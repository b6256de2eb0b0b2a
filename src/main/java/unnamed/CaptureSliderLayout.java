/*
 * Frame layout base that gets a Hilt-generated component for itself and, once per instance, calls
 * onSliderUpdate on that component. Each of the four constructors calls initialize right after its
 * superclass constructor. The initialized flag makes later calls to initialize do nothing. a()
 * creates the ViewComponentManager on first use and returns its generated component.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

/** Base of {@link SliderLayoutView} that injects the view once it is constructed. */
public class CaptureSliderLayout extends FrameLayout implements udp {

    private ViewComponentManager peer;
    /**
     * Set before the casts, so even when a cast throws ClassCastException it stays true and a
     * later initialize call skips the work.
     */
    private boolean initialized;

    public CaptureSliderLayout(Context context) {
        super(context);
        initialize();
    }

    public CaptureSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CaptureSliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public CaptureSliderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    @Override
    public final Object a() {
        if (peer == null) {
            peer = new ViewComponentManager(this, true);
        }
        return peer.generatedComponent();
    }

    protected final void initialize() {
        if (!initialized) {
            initialized = true;
            // Throws ClassCastException if a() returns anything other than a
            // SliderLayoutListener.
            SliderLayoutListener injector = (SliderLayoutListener) a();
            // Only a SliderLayoutView may use this base class.
            SliderLayoutView view = (SliderLayoutView) this;
            // Runs only on the first initialize call, and only after both casts succeed.
            injector.onSliderUpdate();
        }
    }

}
