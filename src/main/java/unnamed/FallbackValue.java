package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 20 and any other); ServiceDependencies is one. */
public interface FallbackValue {
}
