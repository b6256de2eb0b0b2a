package unnamed;

/** A batch of requests that a scope's resolver makes by type; nothing calls a member of it. */
public interface RequestBatch {
}
