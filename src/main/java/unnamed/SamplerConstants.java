/*
 * Holds NONE as 0, and its static block reads SamplerHookAlt.DEFAULT_INSTANCE, which initializes
 * that interface.
 */
package unnamed;

public final class SamplerConstants {
    public static final int NONE;

    static {
        NONE = 0;
        SamplerHookAlt hook = SamplerHookAlt.DEFAULT_INSTANCE;
    }
}
