package unnamed;

/** What a lens render source's sink takes (LensRenderSource is a LensesProvider2 of these in, lens events out). */
public interface PersistenceResult {
}
