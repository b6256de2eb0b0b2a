package unnamed;

/** The source of the storage statistics that the size estimator reads; nothing calls a member of it yet. */
public interface StorageStatsSource {
}
