/*
 * Singleton marker whose createState always throws a NullPointerException.
 */
package unnamed;

public final class EmptyEventSource implements ChildMarker {
    public static final EmptyEventSource INSTANCE = new EmptyEventSource();

    @Override
    public final Consumer4<?> createState() {
        throw null;
    }
}
