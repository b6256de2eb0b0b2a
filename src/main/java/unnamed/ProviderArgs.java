package unnamed;

/**
 * What a {@link LensesProviderBinding} takes in its sink; no line reads a member of it.
 */
public interface ProviderArgs {
}
