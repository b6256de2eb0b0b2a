/*
 * Captures, at construction, the core manager plus the creating thread's looper-backed handler and
 * thread id, so it must be built on the thread it is meant to describe.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ThreadBinding {
    public final Handler handler;
    public final LSCoreManagerWrapper coreManager;
    public final long threadId;

    public ThreadBinding(LSCoreManagerWrapper lSCoreManagerWrapper) {
        this.coreManager = lSCoreManagerWrapper;
        Looper myLooper = Looper.myLooper();
        // No handler when the creating thread has no looper.
        Handler handler = myLooper != null ? new Handler(myLooper) : null;
        this.handler = handler;
        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
    }
}
