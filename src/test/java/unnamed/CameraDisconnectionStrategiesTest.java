/*
 * Checks how a camera disconnection is handled. Strategies keyed by priority are tried from the
 * lowest priority upward until one recovers, yet the result future still fails with an exception
 * that wraps the disconnection. When every strategy fails, the camera is closed and the closure is
 * reported; other failures pass through untouched, and a cancellation stays a cancellation. Fake
 * strategies and a proxy camera manager write their calls to one shared events list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraDisconnectionStrategiesTest {
  /**
   * One single-thread executor serves as both executors the code under test takes, so submitting a
   * no-op and waiting for it flushes all work queued before it.
   */
  private final ListeningExecutor executor =
      ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
  /**
   * Shared log of strategy attempts, camera closes and reported event types, in call order.
   */
  private final List<String> events = new ArrayList<>();
  /**
   * A HashMap keeps no order, so the order seen in events comes from the code under test and not
   * from insertion.
   */
  private final Map<Integer, DisconnectionStrategy> strategies = new HashMap<>();

  @After
  public void shutDown() {
    executor.shutdownNow();
  }

  /**
   * Registers a fake strategy that logs "attempt" plus its priority each time it is tried.
   */
  private void addStrategy(int priority, Closeable2 recovered) {
    strategies.put(priority, new DisconnectionStrategy() {
      @Override
      public int getPriority() {
        return priority;
      }

      @Override
      public ListenableFuture<Closeable2> attempt(
          CameraSession session, CameraInternalConfig options, CameraManager2 cameraState) {
        events.add("attempt " + priority);
        // A null recovered value makes the attempt fail with a ControlException; otherwise it
        // succeeds with that closeable.
        return recovered != null
            ? AsyncCalls.immediateFuture(recovered)
            : AsyncCalls.immediateFailedFuture(new ControlException(null));
      }
    });
  }

  /**
   * Builds the code under test around primary back camera 0, with a frame store support level of
   * 1.
   */
  private CameraDisconnectionStrategies newStrategies() {
    Camera2Builder camera = new Camera2Builder();
    camera.setCameraId(CameraId.ofPrimary("0"));
    camera.setFacing(CameraFacing.BACK);
    camera.setCameraType(CameraType.CAMERA_PRIMARY);
    CameraSupportEntryBuilder entry = new CameraSupportEntryBuilder();
    entry.camera = camera.build();
    entry.frameStoreSupportLevel = 1;
    CameraInternalConfig options = new CameraInternalConfig();
    options.cameraSupportEntry = entry.build();
    // Proxy camera manager: isOpen always answers true, close logs and completes at once, and
    // every other method returns null.
    CameraManager2 cameraState = (CameraManager2) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CameraManager2.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "isOpen":
              return true;
            case "close":
              events.add("close camera");
              return AsyncCalls.immediateFuture(null);
            default:
              return null;
          }
        });
    // The event listener proxy ignores every call.
    CameraEventListener eventLogger = (CameraEventListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CameraEventListener.class},
        (proxy, method, args) -> null);
    // Reported event types are logged by name, so the closure shows up in events as
    // CAMERA_CLOSED_UNEXPECTEDLY.
    return new CameraDisconnectionStrategies(null, executor, strategies, eventLogger, executor,
        null, options, cameraState, type -> events.add(type.name()));
  }

  /**
   * Waits up to ten seconds and returns the failure's cause; if the future completes normally, the
   * test fails.
   */
  private static Throwable failureOf(ListenableFuture<?> future) throws Exception {
    try {
      future.get(10, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      return e.getCause();
    }
    fail("recovery should end in a failure");
    return null;
  }

  @Test
  public void disconnectionTriesStrategiesInPriorityOrderAndClosesTheRecoveredCamera()
      throws Exception {
    List<String> closed = new ArrayList<>();
    // Priority 4 succeeds with a closeable that records being closed, and priority 3 fails.
    addStrategy(4, () -> closed.add("recovered"));
    addStrategy(3, null);
    ControlException disconnection = new ControlException(null);

    Throwable failure =
        failureOf(newStrategies().possiblyHandleCameraDisconnectionException(disconnection));

    // Even after a strategy recovers, the future fails with CameraException3 wrapping the original
    // disconnection.
    assertTrue(failure instanceof CameraException3);
    assertSame(disconnection, failure.getCause());
    // Priority 3 is tried before priority 4, although 4 was registered first.
    assertEquals(List.of("attempt 3", "attempt 4"), events);
    // The recovered closeable is closed exactly once.
    assertEquals(List.of("recovered"), closed);
  }

  @Test
  public void whenEveryStrategyFailsTheCameraIsClosedAndReported() throws Exception {
    addStrategy(3, null);
    ControlException disconnection = new ControlException(null);

    Throwable failure =
        failureOf(newStrategies().possiblyHandleCameraDisconnectionException(disconnection));

    // With no strategy succeeding, the failure is CameraException2, still caused by the
    // disconnection.
    assertTrue(failure instanceof CameraException2);
    assertSame(disconnection, failure.getCause());
    // One suppressed exception is attached to the disconnection, matching the single failed
    // attempt.
    assertEquals(1, disconnection.getSuppressed().length);
    // Closing and reporting run on the executor, so waiting for a queued no-op ensures they are
    // done before events is checked.
    executor.submit(() -> null).get(10, TimeUnit.SECONDS);
    assertEquals(List.of("attempt 3", "close camera", "CAMERA_CLOSED_UNEXPECTEDLY"), events);
  }

  @Test
  public void otherFailuresPassThroughWithoutRecovery() throws Exception {
    addStrategy(3, null);
    IllegalStateException other = new IllegalStateException("not a disconnection");

    // A failure that is not a disconnection comes back as the very same exception.
    assertSame(other, failureOf(newStrategies().possiblyHandleCameraDisconnectionException(other)));
    // A CancellationException becomes a cancelled future rather than a failed one.
    assertTrue(newStrategies()
        .possiblyHandleCameraDisconnectionException(new java.util.concurrent.CancellationException())
        .isCancelled());
    // No strategy was tried for either input.
    assertFalse(events.contains("attempt 3"));
  }
}
