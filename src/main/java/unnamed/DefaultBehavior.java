/*
 * Stateless AbstractEvent subtype exposing one shared instance as INSTANCE.
 */
package unnamed;

public final class DefaultBehavior extends AbstractEvent {
    public static final DefaultBehavior INSTANCE = new DefaultBehavior();
}
