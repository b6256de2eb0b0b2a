package unnamed;

/**
 * Marker sub-type of {@linkplain ScopedComponentProvider}.
 *
 */
public interface LensSinkMarker extends ScopedComponentProvider {
}
