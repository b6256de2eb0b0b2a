package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class IntValueWriterTest {

  @Test
  public void eachKindHandsTheValueToItsOwnStreamCall() {
    List<String> calls = new ArrayList<>();
    SlotState state = new SlotState(0);
    state.pending =
        (RenderEventListener) Proxy.newProxyInstance(
            RenderEventListener.class.getClassLoader(),
            new Class<?>[] {RenderEventListener.class},
            (proxy, method, args) -> {
              calls.add(method.getName() + " " + args[0]);
              return null;
            });

    new IntValueWriter(5).write(state);
    new IntValueWriter(6, (byte[]) null).write(state);
    new IntValueWriter(7, (char[]) null).write(state);

    assertEquals(List.of("onZoomChanged 5", "onOrientationChanged 6", "request 7"), calls);
  }
}
