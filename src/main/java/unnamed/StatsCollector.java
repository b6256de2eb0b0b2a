package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class StatsCollector {
    public final StatsStore statsStore;
    public final Provider6 sourceProvider;

    public StatsCollector(StatsStore statsStore, Provider6 sourceProvider) {
        this.statsStore = statsStore;
        this.sourceProvider = sourceProvider;
    }
}
