/*
 * Base LinearLayout that injects itself once through a view component. Every constructor calls
 * inject, which takes the component from get and calls injectView on it. get creates the
 * ViewComponentManager on first use and reuses it after that.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.settings.FullScreenHdrDetailsView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class HdrDetailsLayout extends LinearLayout implements GetProvider<Object> {
    private ViewComponentManager component;
    private boolean injected;

    public HdrDetailsLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        inject();
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            this.component = new ViewComponentManager(this, true);
        }
        return this.component.generatedComponent();
    }

    /**
     * The injected flag limits injection to one run per instance. The cast of this means only
     * instances that are FullScreenHdrDetailsView can be constructed; any other subclass throws
     * ClassCastException from its constructor.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            HdrDetailsComponent hdrDetailsComponent = (HdrDetailsComponent) get();
            FullScreenHdrDetailsView view = (FullScreenHdrDetailsView) this;
            hdrDetailsComponent.injectView();
        }
    }

    public HdrDetailsLayout(Context context) {
        super(context);
        inject();
    }

    public HdrDetailsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public HdrDetailsLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }
}
