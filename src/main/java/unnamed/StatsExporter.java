package unnamed;

/** Exports the storage stats of the stats store, when there is one. */
public final class StatsExporter {
    public final Maybe statsStore;

    public StatsExporter(Maybe statsStore) {
        this.statsStore = statsStore;
    }
}
