package unnamed;

/**
 * The connectivity monitor's configuration keys: each has the typed value that gives its kind
 * (TypeCodeNames: 1 BOOLEAN, 3 LONG) and its default, which CompositeConfigurationProvider reads.
 */
public enum ConfigKey4 implements NamedSource {
    /** 500 ms, the value NetworkMonitor starts with before any configured one arrives. */
    CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS(TypedValue2.ofLong(500L)),
    UNMETERED_NETWORK_DETECTION(TypedValue2.ofBoolean(false)),
    CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG(TypedValue2.ofBoolean(false)),
    CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_SHOULD_THROTTLE(TypedValue2.ofBoolean(false)),
    CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_THROTTLE_WINDOW_MS(TypedValue2.ofLong(0L)),
    /** false, the value NetworkMonitor starts with: no poller until configuration turns it on. */
    CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_AUTOMATICALLY(TypedValue2.ofBoolean(false)),
    /** The polling period in seconds: the first delay and the period both (3 gives runs at 3 s, 6 s, 9 s). */
    CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_INTERVAL_SEC(TypedValue2.ofLong(3L));

    public final TypedValue2<?> configValue;

    ConfigKey4(TypedValue2<?> configValue) {
        this.configValue = configValue;
    }

    @Override
    public ValueSource<?> getSource() {
        return () -> configValue.value;
    }
}
