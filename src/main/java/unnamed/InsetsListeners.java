/*
 * Provides two shared window-insets listeners chosen by kind. NO_OP returns the insets untouched.
 * CONSUME_SYSTEM_INSETS passes them back to the view with the system window insets zeroed.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListeners implements View.OnApplyWindowInsetsListener
{
    public static final InsetsListeners CONSUME_SYSTEM_INSETS;
    public static final InsetsListeners NO_OP;
    // 0 passes the insets through, anything else consumes the system window insets.
    private int kind;
    
    private InsetsListeners() {
    }

    private InsetsListeners(final byte[] unused) {
        this.kind = 1;
    }
    
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final int kind = this.kind;
        if (kind == 0) {
            final FrameStoreHandle<String> requiredPermissions = CaptureActivityController.requiredPermissions;
            return windowInsets;
        }
        final FrameStoreHandle<String> requiredPermissions2 = CaptureActivityController.requiredPermissions;
        // Insets.NONE zeroes every edge, so the view's own handling runs as if no system window
        // insets were present.
        return view.onApplyWindowInsets(new WindowInsets.Builder(windowInsets).setSystemWindowInsets(Insets.NONE).build());
    }
    
    static {
        CONSUME_SYSTEM_INSETS = new InsetsListeners(null);
        NO_OP = new InsetsListeners();
    }
}
