/*
 * Releasable whose run step executes at most once, on the Android main thread. The first release
 * claims the flag; it then runs inline if already on the main looper, or else posts itself to the
 * main scheduler. Later releases do nothing.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadAction implements Releasable
{
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void run();

    @Override
    public final void release() {
        if (this.started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.run();
                return;
            }
            final Scheduler scheduler = MainThreadSchedulers.mainScheduler;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            scheduler.scheduleDirect(new TaskRunner2(this));
        }
    }

    public final boolean isReleased() {
        return this.started.get();
    }
}
