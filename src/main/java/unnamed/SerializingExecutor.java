/*
 * Executor that runs tasks on the calling thread but never nests them: a task submitted while
 * another is running is queued and run after it, in submission order. Exceptions thrown by tasks
 * are logged at SEVERE and do not stop the remaining queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerializingExecutor.class.getName());
    /**
     * True while execute is running a task or draining the queue; nested execute calls see it and
     * enqueue instead.
     */
    public boolean running;
    /**
     * Null until the first nested submission, then created with capacity 4.
     */
    public ArrayDeque<Runnable> queue;

    public final void drainQueue() {
        Runnable poll;
        while (true) {
            // Tasks queued by tasks being drained are appended and run by this same loop, until
            // poll finds the deque empty.
            poll = this.queue.poll();
            if (poll == null) {
                return;
            }
            try {
                poll.run();
            } catch (Throwable th) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + poll, th);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Checks.checkNotNull(runnable, "'task' must not be null.");
        // For execute(A) where A calls execute(B): B is queued, A finishes, then B runs from
        // drainQueue before running is cleared.
        if (!this.running) {
            this.running = true;
            try {
                runnable.run();
            } catch (Throwable th) {
                try {
                    logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
                } catch (Throwable th2) {
                    if (this.queue != null) {
                        drainQueue();
                    }
                    this.running = false;
                    throw th2;
                }
                if (this.queue != null) {
                    drainQueue();
                    this.running = false;
                    return;
                }
                this.running = false;
                return;
            }
            if (this.queue != null) {
                drainQueue();
                this.running = false;
                return;
            }
            this.running = false;
        } else {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>(4);
            }
            this.queue.add(runnable);
        }
    }
}
