package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraComponent2Test {
  private static LensCameraState state(boolean active) {
    return new LensCameraState() {
      public boolean isActive() { return active; }
      public boolean isCapturing() { return false; }
      public Object getInfo() { return null; }
    };
  }

  @Test
  public void stateSinkHandsEachStateToTheExternalSinkThenToTheStates() {
    List<Object> external = new ArrayList<>();
    CameraComponent2 component = new CameraComponent2(null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, external::add, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null);
    List<Object> seen = new ArrayList<>();
    component.cameraStates().subscribe(seen::add);
    LensCameraState state = state(true);
    component.cameraStateSink().accept(state);
    assertEquals(Arrays.asList(state), external);
    assertEquals(Arrays.asList(state), seen);
  }

  @Test
  public void ctaGateOpensOnlyOnceConfiguredAndWhenTheFlagIsOn() {
    for (boolean on : new boolean[] {true, false}) {
      LensPublisher<Orientation> configurations = LensPublisher.create();
      List<Boolean> open = new ArrayList<>();
      new StreamGate<>(configurations, new SupplierCondition(() -> Single2.just(on))).subscribe(open::add);
      assertEquals(Arrays.asList(), open);
      configurations.accept(Orientation.VERTICAL);
      assertEquals(Arrays.asList(on), open);
    }
  }

  @Test
  public void overlayShowsItsViewOnlyWhileVisible() {
    View view = new View(RuntimeEnvironment.getApplication());
    LensPublisher<Boolean> visible = LensPublisher.create();
    ScopedComponentProvider part = CameraAttachments.overlay(null, null, null, null, Observable3.just(view), null, visible).get();
    Disposable scope = part.getScope();
    visible.accept(false);
    assertEquals(View.GONE, view.getVisibility());
    visible.accept(true);
    assertEquals(View.VISIBLE, view.getVisibility());
    scope.dispose();
  }
}
