package unnamed;

/** The key of a data source that has only local data: it is never fetched from the remote side. */
public interface LocalKey {}
