/*
 * Event type with no fields, exposed as one static shared instance.
 */
package unnamed;

public final class NullSingleton extends AbstractEvent {
    public static final NullSingleton instance = new NullSingleton();
}
