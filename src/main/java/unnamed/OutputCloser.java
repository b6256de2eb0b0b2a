/*
 * Releases an output on close. It asks the session's main-thread runner to run an
 * OutputReleaseTask, then waits up to one second for that task to count down a latch. The
 * AtomicBoolean passed in decides whether the release happens, so every holder of the same flag
 * shares one release.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputCloser implements Closeable {
    public final PreviewRenderer session;
    public final AtomicBoolean closed;
    public final TypedPair writer;
    public final Output output;
    public final Set pending;

    public OutputCloser(PreviewRenderer previewRenderer, AtomicBoolean atomicBoolean, TypedPair graphicsEffect, Output output2, Set set) {
        this.session = previewRenderer;
        this.closed = atomicBoolean;
        this.writer = graphicsEffect;
        this.output = output2;
        this.pending = set;
    }

    @Override
    public final void close() {
        try {
            // compareAndSet lets only the first close through; later or concurrent calls skip the
            // release and return at once.
            if (this.closed.compareAndSet(false, true)) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                this.session.mainThreadRunner.invoke(new OutputReleaseTask(this, countDownLatch));
                // await returns false when a second passes without the release finishing; close
                // still returns normally in that case.
                if (!countDownLatch.await(1L, TimeUnit.SECONDS)) {
                    String message = "Timed out while waiting to release output: " + this.output;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including InterruptedException from await or an exception from invoke,
            // is rethrown unchanged and unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
