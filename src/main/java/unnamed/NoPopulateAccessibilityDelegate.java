package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Keeps the banner view from populating accessibility events. */
final class NoPopulateAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Not calling super leaves the event unpopulated by the host and its children.
        return false;
    }
}
