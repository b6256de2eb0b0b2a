/*
 * Checks that a VideoStateController built on a ThreadSafeController publishes an updated
 * VideoState. The update's future yields the new state, and the listener registered on the
 * MainThreadExecutor under the state source's key is told of it. Reading the source afterwards
 * also returns the new state. The single-thread scheduled executor runs the controller's work and
 * is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoStateControllerTest {
  private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();

  @After
  public void tearDown() {
    // shutdownNow stops the executor's thread so it doesn't outlive the test that created it.
    thread.shutdownNow();
  }

  @Test
  public void updateStateKeepsTheNewStateAndTellsTheListenersOfItsKey() throws Exception {
    MainThreadExecutor tracker = new MainThreadExecutor(null);
    VideoStateController controller =
        new VideoStateController(
            new ThreadSafeController<VideoState>(
                new ExecutorHelper(), tracker, ExecutorHelper.listeningDecorator(thread), null, null, null));
    jfr<VideoState, String> source = controller.getState();
    CountDownLatch told = new CountDownLatch(1);
    // The listener is registered before the update, so counting the latch down shows that the
    // update reached this key.
    tracker.register(source.getKey(), reason -> told.countDown());
    // Before any update, the source reads as IDLE.
    assertEquals(CamcorderStatus.IDLE, read(source).camcorderStatus);

    CamcorderStatusBuilder builder = VideoState.newBuilder();
    builder.setCamcorderStatus(CamcorderStatus.RECORDING);
    builder.setRecordingDurationMs(Optional.of(1125L));
    VideoState recording = builder.build();
    // The timed get fails with a TimeoutException instead of hanging if the update never
    // completes.
    assertEquals(recording, controller.updateState(recording).get(5, TimeUnit.SECONDS));

    assertTrue(told.await(5, TimeUnit.SECONDS));
    assertEquals(recording, read(source));
  }

  /**
   * Waits at most five seconds for the value held by the source's data future, then casts it to
   * VideoState.
   */
  private static VideoState read(jfr<VideoState, String> source) throws Exception {
    return (VideoState) source.getDataSource().future.toListenableFuture().get(5, TimeUnit.SECONDS);
  }
}
