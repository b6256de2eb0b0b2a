/*
 * Builds a parent slider machine and a child zoom machine tied to the parent's camera state,
 * logging each enter with its mode and each exit. The test expects a second start to throw. The
 * child should run and report readiness only while camera is current. Each time camera is entered
 * again, the child should restart from its initial hidden state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The slider chart's parent/child machines (SliderLayoutStateMachine) as the app wires them. */
@RunWith(RobolectricTestRunner.class)
public class StateMachineTest {
  private final List<String> log = new ArrayList<>();

  private StateHandler<Void> state(String name) {
    return new StateHandler<Void>() {
      @Override public void onEnter(Void v, int mode) { log.add(name + "+" + mode); }
      @Override public void onExit() { log.add(name + "-"); }
      @Override public void onReset() {}
    };
  }

  @Test
  public void childRunsOnlyWhileItsParentStateIsCurrent() {
    StateHandler<Void> idle = state("idle");
    StateHandler<Void> camera = state("camera");
    StateHandler<Void> zoomHidden = state("hidden");
    StateHandler<Void> zoomShown = state("shown");
    StateMachine<StateHandler<?>> zoom = StateMachine.create(zoomHidden, "zoom");
    StateMachine<StateHandler<?>> slider = StateMachine.create(idle, "slider");
    slider.addDependency(camera, zoom);
    slider.start();
    assertThrows(IllegalStateException.class, slider::start);
    List<Object> ready = new ArrayList<>();
    zoom.whenReady(ready::add);
    assertEquals(0, ready.size());

    slider.goTo(camera);
    zoom.goTo(zoomShown);
    zoom.whenReady(ready::add);
    assertEquals(List.of(zoomShown), ready);
    slider.goTo(idle);
    slider.goTo(camera);
    assertEquals(zoomHidden, zoom.getState());
    // Modes in the log are 1 on start, 3 on goTo, and 4 when a child starts because its parent
    // entered the state it depends on; leaving camera exits the child's current state before
    // camera itself.
    assertEquals(List.of("idle+1", "idle-", "camera+3", "hidden+4", "hidden-", "shown+3",
        "shown-", "camera-", "idle+3", "idle-", "camera+3", "hidden+4"), log);
  }
}
