package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 16); ObservableCombiner maps them. */
public interface StateChange {
}
