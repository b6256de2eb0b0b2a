/*
 * Tests NetworkMonitor. newMonitor builds it with a configuration provider, a fresh lifecycle
 * helper, an ImmediateScheduler and a supplier of the given CardDataProvider. The first test reads
 * the settings the monitor took from configuration and pushes a network through onNetworkChanged.
 * The second test polls twice with a NetworkStatusPoller against a provider whose selected network
 * is always the same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belrorix.framework.lifecycle.ApplicationLifecycleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
  /**
   * Has internet and is not wifi; its type is left null.
   */
  private static final NetworkState MOBILE = new NetworkState() {
    @Override public boolean hasInternet() { return true; }
    @Override public NetworkType getType() { return null; }
    @Override public boolean isWifi() { return false; }
  };

  private static NetworkMonitor newMonitor(CardDataProvider networks) {
    TimedWaiter waiter = new TimedWaiter(TimeUnit.SECONDS);
    CompositeConfigurationProvider config = new CompositeConfigurationProvider(waiter, new ModeFlags(0, false));
    ApplicationLifecycleHelper lifecycle = new ApplicationLifecycleHelper();
    NetworkMonitor monitor = new NetworkMonitor(RuntimeEnvironment.getApplication(), () -> config, TimeSource.get(),
        () -> networks, () -> lifecycle, new ImmediateScheduler(), null, null, null);
    // The waiter is disposed right after construction, and the assertions still expect the
    // configured values, so they must be in place once the constructor returns.
    waiter.dispose();
    return monitor;
  }

  @Test
  public void theMonitorTakesItsPollingSettingsFromConfigurationAndPublishesEachNetwork() {
    NetworkMonitor monitor = newMonitor(null);

    // The configured window (0 ms) replaces the 10 s that the monitor starts with.
    assertEquals(0L, monitor.throttleWindowMs);
    // 13 is the Android telephony code for LTE.
    assertEquals("NETWORK_TYPE_LTE", monitor.networkTypeNames.get(13));

    PresentValue<NetworkState> network = new PresentValue<>(MOBILE);
    monitor.onNetworkChanged(network);

    // assertSame requires the very object that was passed in, both as the subject's value and as
    // the last network.
    assertSame(network, monitor.networkSubject.getValue());
    assertSame(network, monitor.lastNetwork);
  }

  @Test
  public void aPollReportsANewNetworkOnceAndLeavesAnUnchangedOneAlone() {
    CardDataProvider networks = new CardDataProvider() {
      // The poll uses only getSelected, so the item stream is left null.
      @Override public Observable3<OptionalValue2<NetworkState>> getItems() { return null; }
      @Override public NetworkState getSelected() { return MOBILE; }
    };
    NetworkMonitor monitor = newMonitor(networks);
    List<OptionalValue2<NetworkState>> published = new ArrayList<>();
    // Subscribed before polling so every publication from both polls is captured.
    monitor.networkSubject.subscribe(published::add);

    NetworkStatusPoller poll = new NetworkStatusPoller(monitor, null);
    poll.run();
    // The second poll finds the same MOBILE object again, so it publishes nothing.
    poll.run();

    assertEquals(1, published.size());
    assertSame(MOBILE, published.get(0).orNull());
  }
}
