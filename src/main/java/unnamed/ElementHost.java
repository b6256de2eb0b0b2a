/*
 * Interface that adds no members of its own to LensesProvider2.
 */
package unnamed;

public interface ElementHost extends LensesProvider2 {
}
