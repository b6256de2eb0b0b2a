/*
 * Singleton component whose toString returns "Start".
 */
package unnamed;

public final class StartState2 extends BaseComponent {

    public static final StartState2 INSTANCE = new StartState2();


    @Override
    public final String toString() {
        return "Start";
    }
}
