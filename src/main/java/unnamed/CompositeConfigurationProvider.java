/*
 * Reads typed configuration values, checking each value's stored type code and reporting
 * main-thread reads to StrictMode when the policy is active. getBoolean and getLong defer a
 * ConfigValueCallable with type codes 1 and 3, so the read runs at subscription time rather than
 * when the getter is called.
 */
package unnamed;

import android.os.StrictMode;

public final class CompositeConfigurationProvider {
    public final ModeFlags mainThreadPolicy;

    public CompositeConfigurationProvider(TimedWaiter source, ModeFlags mainThreadPolicy) {
        this.mainThreadPolicy = mainThreadPolicy;
        ItemSink configTracker = ConfigAttributedFeature.INSTANCE.forName("CompositeConfigurationProvider");
        new ComponentRegistry(configTracker, source.executors);
    }

    public final Observable3<Boolean> getBoolean(NamedSource key) {
        return Observable3.defer(new ConfigValueCallable<>(this, key, 1));
    }

    public final Observable3<Long> getLong(NamedSource key) {
        return Observable3.defer(new ConfigValueCallable<>(this, key, 3));
    }

    /**
     * The key must be a ConfigKey4. Its stored type code must equal expectedType, otherwise an
     * IllegalArgumentException names both types.
     */
    public final <T> T getValue(NamedSource configKey, int expectedType) {
        ConfigKey4 key = (ConfigKey4) configKey;
        int actualType = key.configValue.kind;
        if (actualType != expectedType) {
            throw new IllegalArgumentException("for config " + configKey.name() + ", attempting to get " + TypeCodeNames.nameOf(expectedType) + " for configuration of type " + TypeCodeNames.nameOf(actualType));
        }
        // On the main thread, an active policy only reports a slow call to StrictMode; the value
        // is still returned.
        if (this.mainThreadPolicy.isActive() && Boolean.valueOf(MainThreads.isOnMainThread())) {
            StrictMode.noteSlowCall("Reading config key " + configKey.name() + " on main thread. Ideally read on a bg thread or move to AppStartExperimentReader if it must be read on main thread");
        }
        // Unchecked cast, so the caller's T has to match the type code it passed.
        return (T) key.configValue.value;
    }
}
