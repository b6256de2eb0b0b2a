package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class DataStoreObserver implements AppObserver {
    public final ObservedDataStore observedDataStore;

    public DataStoreObserver(ObservedDataStore observedDataStore) {
        this.observedDataStore = observedDataStore;
    }
}
