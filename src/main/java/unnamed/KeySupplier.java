package unnamed;

/** What the thumbnail key factory is built on: the supplier of the keys of the thumbnail cache. */
public interface KeySupplier {
}
