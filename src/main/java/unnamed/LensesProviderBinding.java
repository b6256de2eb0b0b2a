/*
 * Fixes the LensesProvider2 type arguments to ProviderArgs and ProviderResult.
 */
package unnamed;

public interface LensesProviderBinding extends LensesProvider2<ProviderArgs, ProviderResult> {}
