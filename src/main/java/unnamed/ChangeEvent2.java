package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 11). */
public interface ChangeEvent2 {
}
