/*
 * Checks that disposing TimedWaiter shuts down the worker pool it used and leaves the network pool
 * uninitialized.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedWaiterTest {
    @Test
    public void disposeShutsDownThePoolsInUseAfterTheDelay() throws Exception {
        TimedWaiter waiter = new TimedWaiter(TimeUnit.MILLISECONDS);
        PoolExecutor worker = waiter.executors.getWorker();
        // get waits for the task, so the worker thread's name is checked on a thread that really
        // ran.
        assertEquals("camerakit-cpu-1", worker.submit(() -> Thread.currentThread().getName()).get());

        waiter.dispose();

        assertTrue(waiter.isDisposed());
        // The test gives the worker up to 5 s to terminate.
        assertTrue(worker.awaitTermination(5, TimeUnit.SECONDS));
        assertFalse(waiter.executors.networkPool.isInitialized());
    }
}
