/*
 * Checks that ExecutorScheduler runs delayed work on the executor's own thread, and that work
 * disposed before its delay never runs while later work still does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ExecutorSchedulerTest {

    @Test
    public void delayedWorkRunsOnTheExecutorsThread() throws Exception {
        // The thread is named "pool" so the test can confirm the work ran there.
        ExecutorService pool = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "pool"));
        AtomicReference<String> thread = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);

        new ExecutorScheduler(pool).schedule(() -> {
            thread.set(Thread.currentThread().getName());
            ran.countDown();
        }, 20, TimeUnit.MILLISECONDS);

        // The wait is capped at 5 seconds so a failure does not hang the test.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("pool", thread.get());
        pool.shutdown();
    }

    @Test
    public void workDisposedBeforeItsDelayNeverRuns() throws Exception {
        // A plain executor can't time a delay itself: the fallback scheduler does.
        ExecutorService plain = Executors.newSingleThreadExecutor();
        AtomicBoolean cancelledRan = new AtomicBoolean();
        CountDownLatch laterRan = new CountDownLatch(1);
        ExecutorScheduler scheduler = new ExecutorScheduler(plain);

        // Delays far past the few calls before the dispose: a busy machine may pause this thread for a while.
        Disposable cancelled = scheduler.schedule(() -> cancelledRan.set(true), 500, TimeUnit.MILLISECONDS);
        // The 600 ms task is a marker: once it has run, the disposed task's 500 ms slot has
        // passed, so checking cancelledRan afterwards is meaningful.
        scheduler.schedule(laterRan::countDown, 600, TimeUnit.MILLISECONDS);
        cancelled.dispose();

        assertTrue(laterRan.await(5, TimeUnit.SECONDS));
        assertFalse(cancelledRan.get());
        plain.shutdown();
    }
}
