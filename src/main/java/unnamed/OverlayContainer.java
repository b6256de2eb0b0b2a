/*
 * FrameLayout base in which each constructor triggers a one-time injection from a Hilt view
 * component manager. a() creates the ViewComponentManager on first use and returns its generated
 * component. injectOnce casts that component to Injectable and calls inject. The injected flag
 * keeps the work from repeating if injectOnce is called again.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.lens.nbu.ui.textoverlay.OverlayLayout;

public class OverlayContainer extends FrameLayout implements udp {
    private ViewComponentManager componentManager;
    private boolean injected;

    public OverlayContainer(Context context) {
        super(context);
        injectOnce();
    }

    public OverlayContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectOnce();
    }

    public OverlayContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        injectOnce();
    }

    public OverlayContainer(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        injectOnce();
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            // First reached from a constructor, after super(...) has returned; later calls reuse
            // the same manager.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            Injectable injectable = (Injectable) a();
            // Fails fast if this is not an OverlayLayout.
            OverlayLayout layout = (OverlayLayout) this;
            injectable.inject();
        }
    }
}
