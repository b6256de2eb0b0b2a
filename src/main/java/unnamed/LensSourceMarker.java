package unnamed;

/**
 * Marker sub-type of {@linkplain ScopedComponentProvider}.
 *
 */
public interface LensSourceMarker extends ScopedComponentProvider {
}
