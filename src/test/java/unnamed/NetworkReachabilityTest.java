/*
 * Checks the NetworkType that NetworkReachability derives from a network's capabilities. typeOf
 * wraps the given capabilities in a LazyValue that reports itself initialized and returns them,
 * then asks getType.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkReachabilityTest {

  private static NetworkType typeOf(NetworkCapabilities capabilities) {
    return new NetworkReachability(null, new LazyValue<NetworkCapabilities>() {
      @Override
      public NetworkCapabilities get() {
        return capabilities;
      }

      @Override
      public boolean isInitialized() {
        return true;
      }
    }).getType();
  }

  @Test
  public void typeFollowsInternetCapabilityThenTransport() {
    NetworkCapabilities noInternet = ShadowNetworkCapabilities.newInstance();
    shadowOf(noInternet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // A wifi transport alone is not enough: without the internet capability the network counts as
    // unreachable, and null capabilities do too.
    assertEquals(NetworkType.NOT_REACHABLE, typeOf(noInternet));
    assertEquals(NetworkType.NOT_REACHABLE, typeOf(null));

    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    assertEquals(NetworkType.WIFI, typeOf(wifi));

    NetworkCapabilities both = ShadowNetworkCapabilities.newInstance();
    shadowOf(both).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(both).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(both).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
    // With internet over both wifi and cellular the result is WWAN, so cellular wins over wifi.
    assertEquals(NetworkType.WWAN, typeOf(both));

    NetworkCapabilities ethernet = ShadowNetworkCapabilities.newInstance();
    shadowOf(ethernet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
    // Internet over ethernet is neither wifi nor cellular and maps to UNRECOGNIZED_VALUE.
    assertEquals(NetworkType.UNRECOGNIZED_VALUE, typeOf(ethernet));
  }
}
