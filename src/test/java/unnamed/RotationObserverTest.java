package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A change of the system's auto-rotate setting makes the orientation's subscribers read it again. */
@RunWith(RobolectricTestRunner.class)
public final class RotationObserverTest {

  @Test
  public void anAutoRotateChangeTellsTheOrientationSubscribers() {
    MainThreadExecutor changes = new MainThreadExecutor(null);
    List<CallReason> orientation = new ArrayList<>();
    List<CallReason> other = new ArrayList<>();
    changes.register("AUTO_ROTATE_DEVICE_ORIENTATION_KEY", orientation::add);
    changes.register("POSTVIEW_DATA_SOURCE", other::add);

    new RotationObserver(changes).onChange(false);

    assertEquals(1, orientation.size());
    assertEquals(0, other.size());
  }
}
