package unnamed;

/**
 * The session module that a lens session's gesture and lens data components are built with
 * (ComponentBuilder6 hands {@link DefaultInstance2}, which holds no state).
 */
public interface SessionModule {
}
