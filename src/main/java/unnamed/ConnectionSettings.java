package unnamed;

/** The settings that one end of an HTTP/2 connection sends the other in a SETTINGS frame. */
public final class ConnectionSettings {
}
