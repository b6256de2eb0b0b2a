/*
 * Runs ResumeCameraReconnectionStrategy against proxy collaborators that write every call and its
 * arguments into one shared list. It then checks the call order for an open camera and for a
 * closed one. A third case checks that the attempt fails when no stream is configured.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first recovery that CameraDisconnectionStrategies tries when the camera disconnects. */
@RunWith(RobolectricTestRunner.class)
public final class ResumeCameraReconnectionStrategyTest {
  private final List<Object> calls = new ArrayList<>();

  /**
   * Builds a proxy that logs the method name followed by its arguments. Boolean methods return the
   * given answer, void methods return null, and any other method returns an already completed
   * future of null. toString is answered with the type name and is not logged.
   */
  private <T> T recording(Class<T> type, Object answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      if (method.getName().equals("toString")) {
        return type.getSimpleName();
      }
      calls.add(method.getName());
      if (args != null) {
        calls.addAll(List.of(args));
      }
      return method.getReturnType() == boolean.class ? answer : method.getReturnType() == void.class ? null
          : AsyncCalls.immediateFuture(null);
    }));
  }

  /**
   * The result future is awaited for at most five seconds, so an attempt that never completes
   * fails the test; failures surface as ExecutionException.
   */
  private Object attempt(boolean open, kfe<StreamType, StreamConfig> streams) throws Exception {
    ktz executor = UiShimLayerTest.direct(ktz.class);
    CameraInternalConfig config = new CameraInternalConfig();
    config.streamConfigMap = streams;
    return new ResumeCameraReconnectionStrategy(executor, recording(AlivenessChecker.class, null))
        .attempt(recording(CameraSession.class, null), config, recording(CameraManager2.class, open))
        .get(5, TimeUnit.SECONDS);
  }

  @Test
  public void anOpenCameraIsFlushedAndCheckedOnItsViewfinderStreamAndAClosedOneIsLeft() throws Exception {
    StreamConfig viewfinder = new StreamConfig();
    attempt(true, kfe.o(StreamType.CAPTURE_STREAM, new StreamConfig(), StreamType.VIEWFINDER_STREAM, viewfinder));
    // isOpen and flush take no arguments here, so index 3 is the first argument of
    // checkAlivenessWithTimeout, which the test leaves unchecked. The viewfinder config sits at
    // index 4 even though the capture stream is listed first, and the five-second timeout sits at
    // index 5.
    assertEquals(List.of("isOpen", "flush", "checkAlivenessWithTimeout"), calls.subList(0, 3));
    assertSame(viewfinder, calls.get(4));
    assertEquals(Duration.ofSeconds(5), calls.get(5));

    calls.clear();
    // With the camera closed, only isOpen is called; no flush or aliveness check follows.
    attempt(false, kfe.o(StreamType.VIEWFINDER_STREAM, viewfinder, StreamType.CAPTURE_STREAM, viewfinder));
    assertEquals(List.of("isOpen"), calls);
  }

  @Test
  public void aCameraWithNoStreamCannotBeResumed() throws Exception {
    try {
      attempt(true, (kfe) kfe.EMPTY);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IllegalStateException);
    }
  }
}
