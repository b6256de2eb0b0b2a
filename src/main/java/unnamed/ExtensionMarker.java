package unnamed;

/**
 * Marker interface with no members, so implementing it adds no behaviour.
 */
public interface ExtensionMarker {}
