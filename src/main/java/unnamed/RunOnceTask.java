/*
 * A Runnable that skips its wrapped task once it has been disposed or has already run. The
 * object's own boolean value is the done-or-disposed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceTask extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable task;

    public RunOnceTask(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void dispose() {
        this.lazySet(true);
    }

    @Override
    public boolean isDisposed() {
        return this.get();
    }

    @Override
    public void run() {
        // Once the flag is true, whether from dispose or an earlier run, the task is skipped.
        if (this.get()) {
            return;
        }
        try {
            this.task.run();
            return;
        }
        finally {
            // The flag is set in finally, so a task that throws still counts as run and is not
            // retried.
            this.lazySet(true);
        }
    }
}
