package unnamed;

/** A lens-session component type that the session scope's factory makes (TypedResourceResolver, type 4); LensUiPresenter is one. */
public interface ListenerCallbacks {
}
