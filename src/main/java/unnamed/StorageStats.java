package unnamed;

/** The storage statistics of the app, read through its storage helpers. */
public final class StorageStats {
    public final StorageHelpers helpers;

    public StorageStats(StorageHelpers helpers) {
        this.helpers = helpers;
    }
}
