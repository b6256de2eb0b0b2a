/*
 * Names the FILTER module set, shared through its INSTANCE constant.
 */
package unnamed;

public final class FilterModule extends ModuleSet {
    public static final FilterModule INSTANCE = new FilterModule();

    public FilterModule() {
        super("FILTER");
    }
}
