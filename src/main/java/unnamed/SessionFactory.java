package unnamed;

/**
 * The provider of the session's DevOnlyPreconditions that ComponentFactory binds and hands to a
 * SessionHolder.
 */
public interface SessionFactory extends Provider6<DevOnlyPreconditions> {
}
