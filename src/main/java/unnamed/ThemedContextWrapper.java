/*
 * Offers a static check, wrapContext, that returns early for a context that is already this type
 * or whose resources are WrappedResources. It also defines a ContextWrapper subclass whose four
 * overrides each end in throw null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ThemedContextWrapper extends ContextWrapper {

    public static void wrapContext(Context context) {
        // This test comes before any getResources call because this class's own getResources ends
        // in throw null. Calling getResources on such a context would therefore raise a
        // NullPointerException instead of returning.
        if (context instanceof ThemedContextWrapper) {
            return;
        }
        if (context.getResources() instanceof WrappedResources) {
            return;
        }
        // The returned Resources is not used.
        context.getResources();
    }

    @Override
    public final AssetManager getAssets() {
        throw null;
    }

    @Override
    public final Resources getResources() {
        throw null;
    }

    @Override
    public final Resources.Theme getTheme() {
        throw null;
    }

    @Override
    public final void setTheme(int resid) {
        throw null;
    }

    protected ThemedContextWrapper() {
        // The base context passed to ContextWrapper is null.
        super(null);
    }
}
