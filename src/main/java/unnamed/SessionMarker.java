package unnamed;

/**
 * Marker interface.
 */
public interface SessionMarker {}
