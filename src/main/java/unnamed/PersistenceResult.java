package unnamed;

/**
 * An event that a lens render source's sink takes (LensRenderSource is a LensesProvider2 of these in,
 * lens events out; ListenerHub is one).
 */
public interface PersistenceResult {
}
