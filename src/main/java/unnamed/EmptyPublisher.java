/*
 * Provides one shared instance of an otherwise empty LongHashUtil subclass.
 */
package unnamed;

public final class EmptyPublisher extends LongHashUtil {
    public static final EmptyPublisher INSTANCE = new EmptyPublisher();
}
