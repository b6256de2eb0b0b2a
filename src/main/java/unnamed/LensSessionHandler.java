/*
 * Adds no members to LensesProvider2 and serves only as a separate type.
 */
package unnamed;

public interface LensSessionHandler extends LensesProvider2 {
}
