package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 15); LensSessionController makes an input source of each. */
public interface NetworkRecord {
}
