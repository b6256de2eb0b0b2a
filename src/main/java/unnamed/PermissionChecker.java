/*
 * Returns those of the given permissions that this context does not hold, in input order. An empty
 * input gives an empty result.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final kfx<String> filterDenied(kez<String> permissions) {
        kfv<String> b = kfx.h();
        int size = ((kig) permissions).c;
        for (int i = 0; i < size; i++) {
            String str = permissions.get(i);
            // 0 is PackageManager.PERMISSION_GRANTED, so only granted permissions are left out.
            if (this.context.checkSelfPermission(str) != 0) {
                b.j(str);
            }
        }
        return b.g();
    }
}
