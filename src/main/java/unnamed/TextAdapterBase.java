package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Sets up the StaticLayout that measures a TextView's text for the platform's level. This base, for
 * the levels whose builder has no text direction, leaves the builder as it is.
 */
class TextAdapterBase {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }
}
