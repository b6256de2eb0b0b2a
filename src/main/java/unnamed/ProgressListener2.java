package unnamed;

/**
 * Marker interface that adds nothing beyond ScopedComponentProvider.
 */
public interface ProgressListener2 extends ScopedComponentProvider {
}
