/*
 * Immutable holder, fixed at construction, for the settings source, a dev-build flag, the default
 * trigger mode, the strategy for each trigger mode and the executor. StrategyDispatcher and
 * TriggerModeFunction read these values.
 */
package unnamed;

import java.util.Map;

/** Data class for configuration values for flash. */
public final class FlashConfig {
    public final CaptureSettingsProvider settings;
    public final boolean isDev;
    public final TriggerMode triggerMode;
    public final Map<TriggerMode, FlashStrategy> strategies;
    public final ListeningExecutor executor;

    public FlashConfig(
            BuildType buildType,
            CaptureSettingsProvider settings,
            TriggerMode triggerMode,
            Map strategies,
            ListeningExecutor executor) {
        // isDev is true only for BuildType.DEV. A null buildType gives false, because equals is
        // called on the constant.
        isDev = BuildType.DEV.equals(buildType);
        this.settings = settings;
        this.triggerMode = triggerMode;
        this.strategies = strategies;
        this.executor = executor;
    }
}
