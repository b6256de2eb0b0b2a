package unnamed;

/** The request that a RequestMapper's sink takes. */
public interface CollectionKey {
}
