package unnamed;

import android.view.WindowInsets;

/** Window insets as the app reads them, over the platform's WindowInsets when there are some. */
public final class WindowInsetsWrapper {
    final WindowInsetsBase impl;

    /** Insets with the same platform insets as other; none when other is null. */
    public WindowInsetsWrapper(WindowInsetsWrapper other) {
        WindowInsets platform = other == null ? null : other.q();
        this.impl = platform == null ? new WindowInsetsBase(this, null) : new WindowInsetsImpl(this, platform);
    }

    private WindowInsetsWrapper(WindowInsets insets, boolean unused) {
        this.impl = new WindowInsetsImpl(this, insets);
    }

    public static WindowInsetsWrapper wrap(WindowInsets insets) {
        return new WindowInsetsWrapper(insets, true);
    }

    /** The platform insets behind these, or null. */
    public WindowInsets q() {
        return impl.insets;
    }

    /** Sets the insets of the root view that these were dispatched from. */
    public void n(WindowInsetsWrapper root) {
        impl.rootInsets = root;
    }
}
