package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * DrawableManager's resource loader: loads drawables by id through appcompat's resource manager
 * (which tints appcompat's own drawables) and keeps the hooks that DrawableManager hands it.
 */
public final class uv {
    private static uv instance;
    private TintHooks hooks;

    /** The one loader. */
    public static synchronized uv a() {
        if (instance == null) {
            instance = new uv();
        }
        return instance;
    }

    public synchronized Drawable b(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /** With failIfNotKnown, a drawable that has no tint list of its own is not loaded. */
    public synchronized Drawable c(Context context, int resId, boolean failIfNotKnown) {
        if (failIfNotKnown && e(context, resId) == null) {
            return null;
        }
        return b(context, resId);
    }

    public static PorterDuffColorFilter d(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    /** The tint list of a drawable id: the hooks (ResourceTintHelper) give none, so there is none. */
    public synchronized ColorStateList e(Context context, int resId) {
        return null;
    }

    /** Drops what was loaded for the context's old configuration. */
    public synchronized void f(Context context) {
        ResourceManagerInternal.get().onConfigurationChanged(context);
    }

    public synchronized void g(TintHooks hooks) {
        this.hooks = hooks;
    }
}
