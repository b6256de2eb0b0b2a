/*
 * Singleton BaseComponent state whose string form is "Start".
 */
package unnamed;

public final class StartState extends BaseComponent {
    public static final StartState INSTANCE = new StartState();

    @Override
    public final String toString() {
        return "Start";
    }
}
