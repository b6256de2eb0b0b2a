/*
 * A module set named LENS, with INSTANCE as a shared copy.
 */
package unnamed;

public final class LensModule extends ModuleSet {
    public static final LensModule INSTANCE = new LensModule();

    public LensModule() {
        super("LENS");
    }
}
