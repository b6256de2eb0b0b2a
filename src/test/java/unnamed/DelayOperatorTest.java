/*
 * Checks that DelayOperator on a new-thread scheduler delivers 1, 2 and 3 in order, no sooner than
 * 100 ms after subscribing, and then completes. A latch waits for the terminal signal from the
 * scheduler thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DelayOperatorTest {

    @Test
    public void itemsArriveInOrderAfterTheDelayThenComplete() throws Exception {
        List<Object> seen = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        long start = System.nanoTime();
        new DelayOperator<>(Observable3.fromArray(1, 2, 3), 100, TimeUnit.MILLISECONDS,
                new NewThreadScheduler(NewThreadScheduler.SHARED_THREAD_FACTORY))
                .subscribe(new Observer2<Integer>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onNext(Integer value) {
                        // The list is synchronized because onNext runs on the scheduler's thread
                        // while the test thread reads the list.
                        synchronized (seen) {
                            seen.add(value);
                        }
                    }
                    @Override public void onError(Throwable e) {
                        synchronized (seen) {
                            seen.add(e);
                        }
                        done.countDown();
                    }
                    @Override public void onComplete() {
                        done.countDown();
                    }
                });
        // onError also counts the latch down, so an error ends the wait and shows up in seen
        // instead of hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The time is measured from before subscribe and must be at least the 100 ms delay.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));
        assertEquals(List.of(1, 2, 3), seen);
    }
}
