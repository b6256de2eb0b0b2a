/*
 * Checks that a DefaultSessionComponent, given settings that hold a ViewStub, inflates its root
 * view in the stub's place inside the parent FrameLayout and emits that root once through
 * getCompositeView. The test subscribes and then idles the Robolectric main looper until a root
 * arrives. It then compares the emitted view with the parent's first child and looks for the
 * lenses stub inside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class DefaultSessionComponentTest {
  @Test
  public void theSessionInflatesItsRootViewInPlaceOfTheSettingsViewStub() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FrameLayout cameraView = new FrameLayout(app);
    CameraKitSettings settings = new CameraKitSettings();
    settings.viewStub = new ViewStub(app);
    cameraView.addView(settings.viewStub);
    DefaultSessionComponent session = new DefaultSessionComponent(app, new ModeFlags(1, true), null, null,
        new CameraKitRemoteConfig("session", 1) {}, new AtomicReference(settings), Collections.emptySet());

    List<ViewGroup> roots = new CopyOnWriteArrayList<>();
    session.getCompositeView().subscribe(roots::add);
    // Polls at most 250 times at 20 ms each, about five seconds, idling the main looper every
    // round, and stops as soon as one root has been emitted.
    for (int i = 0; i < 250 && roots.isEmpty(); i++) {
      Thread.sleep(20L);
      ShadowLooper.idleMainLooper();
    }

    assertEquals(1, roots.size());
    // The camera view held only the stub, so the inflated root must now be its child 0.
    assertEquals(roots.get(0), cameraView.getChildAt(0));
    assertNotNull(roots.get(0).findViewById(R.id.lenses_stub));
  }
}
