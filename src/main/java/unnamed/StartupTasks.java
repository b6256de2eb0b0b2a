package unnamed;

import android.content.Context;
import android.os.Handler;

/** Work that waits for the app's start: it runs on the main thread once the work queued there now is done. */
public final class StartupTasks {
    private StartupTasks() {}

    public static void runAfterStartup(Context context, Runnable task) {
        new Handler(context.getMainLooper()).post(task);
    }
}
