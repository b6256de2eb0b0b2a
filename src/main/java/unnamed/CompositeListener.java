/*
 * Joins LensesProvider2 and Disposable into one interface that declares nothing further.
 */
package unnamed;

public interface CompositeListener extends LensesProvider2, Disposable {
}
