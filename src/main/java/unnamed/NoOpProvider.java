/*
 * Stateless ElementHost kept as one shared INSTANCE; its sink() call never returns normally.
 */
package unnamed;

public final class NoOpProvider implements ElementHost {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final Consumer4<Event> sink() {
        throw null;
    }
}
