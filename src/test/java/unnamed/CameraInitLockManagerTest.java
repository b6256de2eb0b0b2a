/*
 * Checks that the camera-init lock is handed over on unlock. While one id holds the lock, a second
 * id's wait stays pending and that id cannot unlock. Once the owner unlocks, the pending future
 * completes and the second id owns the lock.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraInitLockManagerTest {
  /**
   * JUnit makes a new instance for each test method, so every test gets a fresh manager over its
   * own single-thread scheduled executor.
   */
  private final CameraInitLockManager manager =
      new CameraInitLockManager(ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor()));

  @Test
  public void unlockHandsTheLockToTheWaiter() throws Exception {
    UUID first = UUID.randomUUID();
    UUID second = UUID.randomUUID();
    manager.lock(first);
    // The lock is held by first here, so the future must still be pending when checked.
    ListenableFuture2<Void> waiting = manager.waitForLock(second, Duration.ofSeconds(5));
    assertFalse(waiting.isDone());
    // Only the owner may unlock.
    assertThrows(IllegalStateException.class, () -> manager.unlock(second));

    manager.unlock(first);
    // Bounded at 5 s, so a hand-over that never happens fails the test instead of hanging it.
    waiting.get(5, TimeUnit.SECONDS);
    assertTrue(manager.isOwnedBy(second));
    assertFalse(manager.isOwnedBy(first));
  }
}
