/*
 * Fixes the provider interface's type arguments to PersistenceResult and ErrorPlugins, without
 * adding members.
 */
package unnamed;

public interface LensRenderSource extends LensesProvider2<PersistenceResult, ErrorPlugins> {
}
