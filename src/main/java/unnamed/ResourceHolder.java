/*
 * Reads a Context's Resources once, at construction, so later uses share that one instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceHolder {
    public final Resources resources;

    public ResourceHolder(Context context) {
        this.resources = context.getResources();
    }
}
