/*
 * Exposes one shared EmptySettings instance, built once at class load.
 */
package unnamed;

public final class EmptySettings extends RangeFactory
{
    public static final EmptySettings INSTANCE;
    
    static {
        INSTANCE = new EmptySettings();
    }
}
