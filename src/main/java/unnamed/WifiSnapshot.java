package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 19). */
public interface WifiSnapshot {
}
