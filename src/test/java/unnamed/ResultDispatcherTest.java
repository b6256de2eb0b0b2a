/*
 * Checks that ResultDispatcher keeps one pending result per key and notifies its listener only
 * when a kept value changes. It also checks that a key listed as ignored is dropped and that a
 * second listener is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.hardware.camera2.CaptureRequest;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ResultDispatcherTest {

  /**
   * The second IgnoredKeys argument lists the AF trigger and the AE and AWB locks. The first test
   * shows that an AF trigger result neither notifies nor stays pending.
   */
  private static ResultDispatcher dispatcher() {
    return new ResultDispatcher(new IgnoredKeys(kip.a,
        kfx.t(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AE_LOCK, CaptureRequest.CONTROL_AWB_LOCK),
        kip.a, kip.a, null));
  }

  @Test
  public void keepsTheLatestValueOfEachKeyAndNotifiesOnlyOnChange() {
    ResultDispatcher dispatcher = dispatcher();
    AtomicInteger notified = new AtomicInteger();
    dispatcher.setListener(notified::incrementAndGet);

    // Mode 1 notifies, the repeated 1 does not, and 3 notifies again, which gives a count of 2;
    // only the last AE mode value stays pending.
    dispatcher.dispatchResult(new KeyedResult<>(CaptureRequest.CONTROL_AE_MODE, 1));
    dispatcher.dispatchResult(new KeyedResult<>(CaptureRequest.CONTROL_AE_MODE, 1));
    dispatcher.dispatchResult(new KeyedResult<>(CaptureRequest.CONTROL_AE_MODE, 3));
    dispatcher.dispatchResult(new KeyedResult<>(CaptureRequest.CONTROL_AF_TRIGGER, 1));

    assertEquals(2, notified.get());
    assertEquals(kfx.r(new KeyedResult<>(CaptureRequest.CONTROL_AE_MODE, 3)), dispatcher.getPendingResults());
  }

  @Test
  public void refusesASecondListener() {
    ResultDispatcher dispatcher = dispatcher();
    dispatcher.setListener(() -> {});

    assertThrows(IllegalStateException.class, () -> dispatcher.setListener(() -> {}));
  }
}
