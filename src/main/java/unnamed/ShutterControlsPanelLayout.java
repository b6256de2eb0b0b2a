/*
 * Constraint layout that injects itself from a Hilt ViewComponentManager during construction; all
 * four constructors call inject right after super.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;

public class ShutterControlsPanelLayout extends ConstraintLayout implements udp {
    private ViewComponentManager componentManager;
    private boolean injected;

    public ShutterControlsPanelLayout(Context context) {
        super(context);
        inject();
    }

    public ShutterControlsPanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public ShutterControlsPanelLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    @Override
    public final Object a() {
        // The manager is created on the first call and reused, so later calls return the component
        // from the same manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, true);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        // The flag limits injection to one run even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            ShutterControlsPanelComponent component = (ShutterControlsPanelComponent) a();
            // This must be a ShutterControlsPanelView at run time; otherwise construction fails
            // with ClassCastException.
            ShutterControlsPanelView view = (ShutterControlsPanelView) this;
            component.inject();
        }
    }

    public ShutterControlsPanelLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        inject();
    }
}
