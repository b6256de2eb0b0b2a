/*
 * Checks that a NetworkStatusFactoryChooser backed by a CallbackNetworkStatusFactory reports the
 * default network. The test gives the shadow ConnectivityManager's active network wifi transport
 * with internet, builds the chooser with suppliers that return null and then the callback factory,
 * and checks the selected type, the types published as the registered callbacks fire, and that
 * disposing the subscription removes every callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusFactoryChooserTest {
  @Test
  public void reportsTheDefaultNetworkFromItsCapabilitiesAndItsLoss() {
    ConnectivityManager manager =
        (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    Network network = manager.getActiveNetwork();
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(manager).setNetworkCapabilities(network, capabilities);
    CallbackNetworkStatusFactory callbacks =
        new CallbackNetworkStatusFactory(manager, StartupFlagsHolder.INSTANCE, null, MainThreadSchedulers.mainScheduler);
    NetworkStatusFactoryChooser chooser = new NetworkStatusFactoryChooser(null, () -> null, () -> callbacks);

    assertEquals(NetworkType.WIFI, chooser.getSelected().getType());

    List<NetworkType> seen = new ArrayList<>();
    Disposable subscription = chooser.getItems().subscribe(state -> seen.add(state.orNull().getType()));
    // Runs the main looper so that work posted at subscription, such as registering callbacks, has
    // happened before they are listed.
    shadowOf(Looper.getMainLooper()).idle();
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      // Each registered callback hears the network become available and then get lost.
      callback.onAvailable(network);
      callback.onLost(network);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // The first event yields WIFI from the stored capabilities and the loss yields NOT_REACHABLE.
    assertEquals(List.of(NetworkType.WIFI, NetworkType.NOT_REACHABLE), seen);

    subscription.dispose();
    // Runs the main looper again so the unregistering triggered by dispose has happened before the
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
  }
}
