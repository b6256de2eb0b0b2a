/*
 * Fixes LensesProvider2 to ItemFinder and Placeholder, adding no methods.
 */
package unnamed;

public interface ResultTransformer2
    extends LensesProvider2<ItemFinder, Placeholder> {}
