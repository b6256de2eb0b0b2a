package unnamed;

/** Provides the debug metric listener (binding 54), which the metric listeners take when metrics are on. */
public final class MediaDefaults {
    private MediaDefaults() {
    }

    public static DebugMetricListener create() {
        return new DebugMetricListener();
    }
}
