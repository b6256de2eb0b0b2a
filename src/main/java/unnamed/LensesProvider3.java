/*
 * Interface extending LensesProvider2 without declaring any members of its own.
 */
package unnamed;

public interface LensesProvider3 extends LensesProvider2 {
}
