/*
 * Names the MEMORIES module set and keeps one shared INSTANCE of it.
 */
package unnamed;

public final class MemoriesModule extends ModuleSet {
    public static final MemoriesModule INSTANCE = new MemoriesModule();

    public MemoriesModule() {
        super("MEMORIES");
    }
}
