package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class WorkerPoolExecutorTest {

    @Test
    public void runsEveryTaskOnItsWorkersAndTerminatesAfterShutdown() throws Exception {
        WorkerPoolExecutor pool = new WorkerPoolExecutor(2, Executors.defaultThreadFactory());
        AtomicInteger ran = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);

        for (int i = 0; i < 20; i++) {
            pool.execute(() -> {
                ran.incrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();

        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(20, ran.get());
    }
}
