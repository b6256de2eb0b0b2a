package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class PowerSaveObserverTest {

  @Test
  public void appliesTheStateAgainOnEachPowerSaveChangeWhileRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    AtomicInteger applied = new AtomicInteger();
    PowerSaveObserver observer = new PowerSaveObserver(new ReceiverHost(app, applied::incrementAndGet), app);

    observer.register();
    // Registering again replaces the receiver rather than adding a second one.
    observer.register();
    app.sendBroadcast(new Intent("android.os.action.POWER_SAVE_MODE_CHANGED"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, applied.get());

    observer.unregister();
    app.sendBroadcast(new Intent("android.os.action.POWER_SAVE_MODE_CHANGED"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, applied.get());
  }
}
