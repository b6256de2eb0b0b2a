package unnamed;

import android.content.Context;

/** Checks on the context that decide whether the lens views show their prompts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Whether a spoken-feedback accessibility service is on; the hint and the sponsored slug show
     * only while none is.
     */
    public static boolean isFeatureEnabled(Context context) {
        return new AccessibilityChecker(context).isAnyServiceEnabled();
    }
}
