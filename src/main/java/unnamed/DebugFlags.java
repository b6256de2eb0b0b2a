package unnamed;

import android.util.Log;

/**
 * The app's debug switches: DEBUG and LEVEL are fixed for a release build; an instance tells
 * whether remote debugging is on (userdebug and eng builds) and holds the debug options.
 */
public final class DebugFlags {
    public static final boolean DEBUG = false;
    public static final int LEVEL = Log.DEBUG;

    public final boolean remoteDebuggingEnabled;
    public final kfx options;

    public DebugFlags(boolean remoteDebuggingEnabled, kfx options) {
        this.remoteDebuggingEnabled = remoteDebuggingEnabled;
        this.options = options;
    }
}
