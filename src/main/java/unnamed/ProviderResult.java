package unnamed;

/**
 * What a {@link LensesProviderBinding} emits on its stream; no line reads a member of it.
 */
public interface ProviderResult {
}
