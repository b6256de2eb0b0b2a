/*
 * Singleton screen state whose text form is "Explorer".
 */
package unnamed;

public final class ExplorerState extends ScreenState {

    public static final ExplorerState INSTANCE = new ExplorerState();

    @Override
    public final String toString() {
        return "Explorer";
    }
}
