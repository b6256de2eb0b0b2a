/*
 * Exercises several parts of the camera component: the camera state sink, the gate that waits for
 * a configuration and a flag, the overlay attachment's visibility, and the path from the camera
 * use case's sink to the attachments stream. Most component arguments are null or streams that
 * never emit, so each test drives only the inputs it names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraComponent2Test {
  /**
   * Builds a minimal camera state whose only varying answer is isActive; it never reports
   * capturing and has no info.
   */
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
    // Every constructor argument is null except the external state sink, which is the list's add
    // method placed at its position in the argument list.
    CameraComponent2 component = new CameraComponent2(null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, external::add, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null);
    List<Object> seen = new ArrayList<>();
    // Subscribing before the state is pushed lets the states stream record it.
    component.cameraStates().subscribe(seen::add);
    LensCameraState state = state(true);
    component.cameraStateSink().accept(state);
    // The same state instance reaches both the external sink and the states stream.
    assertEquals(Arrays.asList(state), external);
    assertEquals(Arrays.asList(state), seen);
  }

  @Test
  public void ctaGateOpensOnlyOnceConfiguredAndWhenTheFlagIsOn() {
    // Runs once with the flag on and once with it off, using a fresh publisher each round so the
    // rounds stay apart.
    for (boolean on : new boolean[] {true, false}) {
      LensPublisher<Orientation> configurations = LensPublisher.create();
      List<Boolean> open = new ArrayList<>();
      // The condition's supplier answers with a single holding the flag value.
      new StreamGate<>(configurations, new SupplierCondition(() -> Single2.just(on))).subscribe(open::add);
      // Nothing passes the gate before any configuration arrives.
      assertEquals(Arrays.asList(), open);
      configurations.accept(Orientation.VERTICAL);
      // The first configuration releases exactly one value, equal to the flag.
      assertEquals(Arrays.asList(on), open);
    }
  }

  @Test
  public void overlayShowsItsViewOnlyWhileVisible() {
    View view = new View(RuntimeEnvironment.getApplication());
    LensPublisher<Boolean> visible = LensPublisher.create();
    // Builds the overlay attachment around a stream of the view and the visibility publisher, then
    // takes its provider; the other arguments are null.
    ScopedComponentProvider part = CameraAttachments.overlay(null, null, null, null, Observable3.just(view), null, visible).get();
    // The provider's scope is kept so that its subscriptions can be disposed after the checks.
    Disposable scope = part.getScope();
    // false hides the view as GONE rather than INVISIBLE, and true shows it again.
    visible.accept(false);
    assertEquals(View.GONE, view.getVisibility());
    visible.accept(true);
    assertEquals(View.VISIBLE, view.getVisibility());
    scope.dispose();
  }

  @Test
  public void attachmentsHandOnEachEventOfTheUseCaseOnceItsTickPasses() throws InterruptedException {
    // A stream that never emits fills every stream argument that the test does not drive.
    Observable3 never = EmptyStreams.NEVER;
    // Parent dependencies: the default feature registry, a timed waiter in seconds, the
    // application context, a no-op request handler, an empty value map, and an event sink that
    // drops its input.
    CameraComponentDependencies parent = new CameraComponentDependencies(FeatureRegistry.DEFAULT,
        new TimedWaiter(TimeUnit.SECONDS), RuntimeEnvironment.getApplication(), NoOpRequestHandler.INSTANCE,
        new TypedValueMap(new HashMap<>()), never, never, event -> {}, null, null, null);
    // Apart from the parent, the no-op audio processor, the empty layout, the lens string and the
    // empty provider, the arguments are never-emitting streams, false flags, an empty list or
    // null.
    CameraComponent2 component = new CameraComponent2(
        parent, null, NoOpAudioProcessor.INSTANCE, never, never, never, LayoutConfiguration.EMPTY, false, false, false, false,
        false, false, false, false, never, never, never, never, never, never,
        Collections.<ValueSupplier3<? extends ScopedComponentProvider>>emptyList(), never,
        never, null, never, never, never, never, never, never, never, never, never, "lens", null, null,
        null, null, null, null, null, null, never, null, false, null, null, null,
        EmptyProvider4.INSTANCE, null, null, null, null, never, null, never, null, null, null, never,
        never, null, never, never, never, never, never, null, false, false, false, false, false, never,
        never, null);
    List<Object> seen = new ArrayList<>();
    component.attachments().subscribe(seen::add);
    EmptyPlaceholder event = new EmptyPlaceholder();
    ((CaptureCallback<EmptyPlaceholder, ?>) component.cameraUseCase()).sink().accept(event);
    // Polls up to 100 times at 20 ms each, running posted main-looper work every round, because
    // the event reaches the attachments only after a tick has passed.
    for (int i = 0; i < 100 && seen.isEmpty(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(Arrays.asList(event), seen);
  }
}
