package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 9); LazyComponentHolder2 is one. */
public interface NetworkSample {
}
