/*
 * Drives a MemoryPool with a 100-byte budget and a release counter across two threads. It checks
 * that a reservation over the budget blocks until an earlier one closes, and that closing twice
 * releases only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public final class MemoryReservationTest {

  @Test
  public void closingAReservationLetsAWaitingOneThroughOnce() throws Exception {
    AtomicInteger releases = new AtomicInteger();
    MemoryPool pool = new MemoryPool(100, releases::incrementAndGet);
    MemoryReservation first = pool.reserve(80);

    CountDownLatch reserved = new CountDownLatch(1);
    Thread waiter = new Thread(() -> {
      try {
        // Reserves and releases in one step; the latch then shows that the reservation got
        // through.
        pool.reserve(50).close();
        reserved.countDown();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    waiter.start();
    // 80 + 50 is over the budget: the second reservation waits.
    Thread.sleep(100);
    assertEquals(1, reserved.getCount());

    first.close();
    assertTrue(reserved.await(5, TimeUnit.SECONDS));
    waiter.join();

    // A second close gives nothing back twice.
    first.close();
    // One release comes from the first close and one from the waiter's close; the repeated close
    // adds none.
    assertEquals(2, releases.get());
    assertEquals(0, pool.reservedBytes);
  }
}
