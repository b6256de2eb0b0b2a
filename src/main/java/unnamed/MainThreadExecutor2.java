/*
 * Executor that posts each command to a Handler, which is one on the main looper when none is
 * given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final Handler handler;
    /**
     * 0 for the default constructor and 1 when a handler is passed in; both branches of execute
     * post the same way.
     */
    private int mode;

    public MainThreadExecutor2() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor2(Handler handler) {
        mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            default:
                // post queues the command and returns without waiting for it to run.
                handler.post(command);
                break;
            case 0:
                handler.post(command);
                break;
        }
    }
}
