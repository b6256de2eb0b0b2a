package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 2); LazyConfigHolder is one. */
public interface ConnectionEvent {
}
