package unnamed;

/** The store of the sync's cached data, which the orphan-cache cleaner clears; nothing calls a member of it yet. */
public final class SyncStore {
}
