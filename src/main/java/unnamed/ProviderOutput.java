package unnamed;

/**
 * What a lens model provider's stream gives (LensModelProvider): the session's keyboard events and
 * load results, as CombinedStreamProvider2 merges them. No member is read.
 */
public interface ProviderOutput {
}
