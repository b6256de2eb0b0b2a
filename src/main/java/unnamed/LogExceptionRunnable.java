/*
 * Runs a wrapped task and logs any throwable at SEVERE with the task's string form before it
 * propagates. A null task is rejected when the wrapper is built.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger LOGGER = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        Checks.checkNotNull(runnable, "task");
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            LOGGER.log(Level.SEVERE, "Exception while executing runnable " + this.task, th);
            // If the helper returns, the throwable is wrapped in an AssertionError, so a failed
            // task never lets run return normally.
            ExceptionUtils.rethrowIfUnchecked(th);
            throw new AssertionError(th);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
