package unnamed;

/**
 * A marker interface.
 */
public interface LensDelegate extends ScopedComponentProvider {
}
