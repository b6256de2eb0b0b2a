package unnamed;

/** Where the sync manager keeps its records; nothing calls a member of it yet. */
public final class SyncDatabase {
}
