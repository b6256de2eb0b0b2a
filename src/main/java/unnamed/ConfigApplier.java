/*
 * Applies values from configuration and network streams to a shared NetworkMonitor; the
 * constructor overload fixes which monitor field or action an instance handles. The array argument
 * is never read, so callers pass a cast null such as (char[]) null, and only its static type
 * selects the stage. NetworkMonitor subscribes these to its background-polling config keys, and
 * StatusSubscriber uses stage 1 to feed network items into onNetworkChanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConfigApplier implements Consumer4 {

    private int stage;
    public final NetworkMonitor owner;

    public ConfigApplier(NetworkMonitor monitor) {
        owner = monitor;
    }

    public ConfigApplier(NetworkMonitor monitor, byte[] token) {
        owner = monitor;
        stage = 1;
    }

    public ConfigApplier(NetworkMonitor monitor, char[] token) {
        owner = monitor;
        stage = 2;
    }

    public ConfigApplier(NetworkMonitor monitor, short[] token) {
        owner = monitor;
        stage = 3;
    }

    public ConfigApplier(NetworkMonitor monitor, int[] token) {
        owner = monitor;
        stage = 4;
    }

    @Override
    public final void accept(Object obj) {
        NetworkMonitor monitor;
        switch (stage) {
            case 0:
                monitor = owner;
                // Only a true value starts polling. NetworkMonitor starts this stream with false,
                // so nothing is scheduled until configuration turns polling on.
                if ((Boolean) obj) {
                    CompositeConfigurationProvider provider = monitor.configProvider.get();
                    ConfigKey4 key4 = ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_INTERVAL_SEC;
                    provider.getClass();
                    // The interval falls back to 3 seconds. With 3, the first poll runs 3 s after
                    // scheduling and then every 3 s, because the delay and the period are the same
                    // value.
                    long period = ((Number) provider.getValue(key4, 3)).longValue();
                    // NetworkStatusPoller(monitor, null) resolves to the byte[] overload, which is
                    // mode 1 (poll rather than re-register). The returned disposable is kept in
                    // the monitor's disposables.
                    monitor.disposables.add(
                            monitor.scheduler.schedulePeriodicallyDirect(
                                    new NetworkStatusPoller(monitor, null),
                                    period, period, TimeUnit.SECONDS
                            )
                    );
                }

                return;
            case 1:
                OptionalValue2 option = (OptionalValue2) obj;
                owner.onNetworkChanged(option);
                return;
            case 2:
                boolean isOn = (Boolean) obj;
                owner.pollInBackground = isOn;
                return;
            case 3:
                boolean throttle = (Boolean) obj;
                owner.throttleBackground = throttle;
                return;
            // Stage 4 and any other stage land here, so the value must be a Long.
            default:
                owner.throttleWindowMs = (Long) obj;
        }
    }
}
