package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class SettingsApplier {
    public final ListeningExecutor executor;
    public final SettingsReader reader;
    public final DisplayMetricsSource displayMetrics;

    public SettingsApplier(ListeningExecutor executor, SettingsReader reader, DisplayMetricsSource displayMetrics) {
        this.executor = executor;
        this.reader = reader;
        this.displayMetrics = displayMetrics;
    }
}
