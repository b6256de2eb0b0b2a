package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Run on the renderer's main thread when an output is closed: takes the output's surface out of the
 * renderer's connected surfaces, releases it, and lets the closing thread go on.
 */
public final class OutputReleaseTask implements Runnable {
    public final OutputCloser closer;
    public final CountDownLatch released;

    public OutputReleaseTask(OutputCloser closer, CountDownLatch released) {
        this.closer = closer;
        this.released = released;
    }

    @Override
    public final void run() {
        try {
            SurfaceSource surface = this.closer.session.pendingTasks.remove(this.closer.writer);
            if (surface != null) {
                surface.release();
            }
        } finally {
            this.released.countDown();
        }
    }
}
