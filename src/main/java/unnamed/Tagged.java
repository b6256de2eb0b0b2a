package unnamed;

/**
 * Adds no members to ScopedComponentProvider.
 */
public interface Tagged extends ScopedComponentProvider {
}
