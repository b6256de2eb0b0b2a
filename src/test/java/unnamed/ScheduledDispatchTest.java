/*
 * Checks that the dispatch runnables forward their call to the right listener. Each callback
 * interface is stood up as a dynamic proxy that records its calls. ScheduledDispatch starts the
 * scheduler's handler with the listener, and DispatchTask3 and DeferredTask3 pass their stored
 * arguments on to the listener they hold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ScheduledDispatchTest {

  @Test
  public void runStartsTheRealStreamWithTheListener() {
    List<Object[]> starts = new ArrayList<>();
    TaskScheduler scheduler = new TaskScheduler();
    // Only onFrameReady calls are recorded, and each proxy method returns null.
    scheduler.handler =
        (RenderEventListener) Proxy.newProxyInstance(
            RenderEventListener.class.getClassLoader(),
            new Class<?>[] {RenderEventListener.class},
            (proxy, method, args) -> {
              if (method.getName().equals("onFrameReady")) {
                starts.add(args);
              }
              return null;
            });
    // The listener does nothing. It is only compared by identity.
    TaskCallbacks listener =
        (TaskCallbacks) Proxy.newProxyInstance(
            TaskCallbacks.class.getClassLoader(), new Class<?>[] {TaskCallbacks.class}, (p, m, a) -> null);

    new ScheduledDispatch(scheduler, listener).run();

    // run calls onFrameReady exactly once, with the listener as its first argument.
    assertEquals(1, starts.size());
    assertSame(listener, starts.get(0)[0]);
  }

  @Test
  public void delayedListenerCallsReachTheRealListener() {
    List<String> calls = new ArrayList<>();
    List<Object[]> arguments = new ArrayList<>();
    // The proxy records each method's name and arguments in call order.
    TaskCallbacks real =
        (TaskCallbacks) Proxy.newProxyInstance(
            TaskCallbacks.class.getClassLoader(),
            new Class<?>[] {TaskCallbacks.class},
            (proxy, method, args) -> {
              calls.add(method.getName());
              arguments.add(args);
              return null;
            });
    DispatchOwner owner = new DispatchOwner();
    owner.handler = real;
    ConsumableStream messages = new ConsumableStream(null);
    Headers trailers = new Headers();

    // DispatchTask3 calls attach on the owner's handler, passing the message stream.
    new DispatchTask3(owner, messages).run();
    // DeferredTask3 passes its status, progress and trailers to onScheduled in that order.
    new DeferredTask3(real, ResponseSource.CANCELLED, RpcProgress.REFUSED, trailers).run();

    // The calls arrive in the order the two tasks were run.
    assertEquals(List.of("attach", "onScheduled"), calls);
    assertSame(messages, arguments.get(0)[0]);
    assertSame(ResponseSource.CANCELLED, arguments.get(1)[0]);
    assertSame(RpcProgress.REFUSED, arguments.get(1)[1]);
    assertSame(trailers, arguments.get(1)[2]);
  }
}
