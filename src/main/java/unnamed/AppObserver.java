package unnamed;

/** Observes the app for the graph: the data store and flag observers; nothing calls a member of it yet. */
public interface AppObserver {
}
