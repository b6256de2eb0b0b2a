package unnamed;

import android.view.WindowInsets;

/**
 * The insets behind a WindowInsetsWrapper. This base stands for insets with no platform insets
 * behind them: nothing to consume and no stable insets; WindowInsetsImpl reads the platform's.
 */
class WindowInsetsBase {
    final WindowInsetsWrapper host;
    final WindowInsets insets;
    WindowInsetsWrapper rootInsets;

    WindowInsetsBase(WindowInsetsWrapper host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return host;
    }

    public Insets2 getStableInsets() {
        return Insets2.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(Insets2 insets) {
    }
}
