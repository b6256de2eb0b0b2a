package unnamed;

import android.content.Context;

/** Gives the package info of the named process's package. */
public final class PackageInfoProvider {
    public final Context context;
    public final String processName;

    public PackageInfoProvider(Context context, String processName) {
        this.context = context;
        this.processName = processName;
    }
}
