/*
 * Singleton component whose text form is "Loading".
 */
package unnamed;

public final class LoadingState3 extends BaseComponent {
    public static final LoadingState3 INSTANCE = new LoadingState3();

    @Override
    public final String toString() {
        return "Loading";
    }
}
