/*
 * A single shared destination that prints as "Explorer".
 */
package unnamed;

public final class ExplorerObject extends Destination {
    public static final ExplorerObject INSTANCE = new ExplorerObject();

    @Override
    public final String toString() {
        return "Explorer";
    }
}
