/*
 * Checks the stream of a transport factory built with an error status: starting it reports that
 * status and its progress once to the listener, and a second start throws without a second report.
 * It also checks that building the factory with an OK status is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class FailingTransportFactoryTest {

  @Test
  public void aStartedStreamReportsTheErrorOnceAndOnlyOnce() {
    List<Object[]> closes = new ArrayList<>();
    // A dynamic proxy stands in for the listener, recording the arguments of every onScheduled
    // call and ignoring all other methods.
    TaskCallbacks listener =
        (TaskCallbacks) Proxy.newProxyInstance(
            TaskCallbacks.class.getClassLoader(),
            new Class<?>[] {TaskCallbacks.class},
            (proxy, method, args) -> {
              if (method.getName().equals("onScheduled")) {
                closes.add(args);
              }
              return null;
            });
    RenderEventListener stream =
        new FailingTransportFactory(ResponseSource.UNAVAILABLE, RpcProgress.DROPPED)
            .newStream(null, new Headers(), new CallOptions());

    stream.onFrameReady(listener);

    assertEquals(1, closes.size());
    assertSame(ResponseSource.UNAVAILABLE, closes.get(0)[0]);
    assertSame(RpcProgress.DROPPED, closes.get(0)[1]);
    // Starting the same stream again is refused, and the count below shows the error was not sent
    // a second time.
    assertThrows(IllegalStateException.class, () -> stream.onFrameReady(listener));
    assertEquals(1, closes.size());
  }

  @Test
  public void anOkStatusIsRefused() {
    assertThrows(
        IllegalArgumentException.class,
        () -> new FailingTransportFactory(ResponseSource.OK, RpcProgress.PROCESSED));
  }
}
