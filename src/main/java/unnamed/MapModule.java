/*
 * A shared ModuleSet built with the name "MAP".
 */
package unnamed;

public final class MapModule extends ModuleSet {
    public static final MapModule INSTANCE = new MapModule();

    public MapModule() {
        super("MAP");
    }
}
