/*
 * Wraps platform WindowInsets for the WindowInsetsBase abstraction. The consume calls return new
 * wrappers around the platform's consumed insets, and isConsumed asks the platform directly.
 * Stable insets are read into an Insets2 once and then cached.
 */
package unnamed;

import android.view.WindowInsets;

class WindowInsetsImpl extends WindowInsetsBase {
    private Insets2 mStableInsets = null;

    public WindowInsetsImpl(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public final WindowInsetsWrapper consumeStableInsets() { return WindowInsetsWrapper.wrap(this.insets.consumeStableInsets()); }

    @Override
    public final WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.wrap(this.insets.consumeSystemWindowInsets());
    }

    // Lazily computed from the platform insets and cached.
    @Override
    public final Insets2 getStableInsets() {
        // A value set through setStableInsets is returned here instead of the platform's. Setting
        // null makes the next call recompute it from the platform insets.
        if (this.mStableInsets == null)
            this.mStableInsets = Insets2.of(this.insets.getStableInsetLeft(), this.insets.getStableInsetTop(), this.insets.getStableInsetRight(), this.insets.getStableInsetBottom());
        return this.mStableInsets;
    }

    @Override
    public final boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        mStableInsets = insets;
    }
}
