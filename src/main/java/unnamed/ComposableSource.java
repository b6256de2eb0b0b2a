package unnamed;

/**
 * A {@link ScopedComponentProvider} marker type.
 */
public interface ComposableSource extends ScopedComponentProvider {
}
