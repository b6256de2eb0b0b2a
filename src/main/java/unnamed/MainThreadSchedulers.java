/*
 * Holds one shared Scheduler that posts work through a Handler on the Android main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadSchedulers {
    public static final Scheduler mainScheduler;

    static {
        mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
