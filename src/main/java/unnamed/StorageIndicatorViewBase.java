/*
 * LinearLayout base for the storage indicator view that sets up its view component as soon as it
 * is constructed. Each constructor calls inject, which runs once per instance and builds the
 * component through get(). get() creates the Hilt ViewComponentManager on first use and returns
 * its generated component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class StorageIndicatorViewBase extends LinearLayout implements ComponentManager {
    private boolean injected = false;
    private ViewComponentManager componentManager;

    public StorageIndicatorViewBase(Context context) {
        super(context);
        this.inject();
    }

    public StorageIndicatorViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inject();
    }

    public StorageIndicatorViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.inject();
    }

    public StorageIndicatorViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.inject();
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // Created on the first call and reused; unlike the fragment base, no lock guards it.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        // The flag stops a second inject call, such as one from a subclass, from running injection
        // again.
        if (!this.injected) {
            this.injected = true;
            this.get();
            // Fails fast if this base is used by another view class.
            StorageIndicatorView storageIndicatorView = (StorageIndicatorView) this;
        }
    }
}
