package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleServiceTest {

  @Test
  public void serviceCallbacksMoveItsLifecycle() {
    ServiceController<LifecycleService> controller = Robolectric.buildService(LifecycleService.class);
    LifecycleService service = controller.create().get();
    assertEquals(Lifecycle.State.CREATED, service.getLifecycle().getCurrentState());
    controller.startCommand(0, 1);
    assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
    controller.destroy();
    assertEquals(Lifecycle.State.DESTROYED, service.getLifecycle().getCurrentState());
  }
}
