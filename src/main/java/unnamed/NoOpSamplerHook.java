/*
 * A singleton SamplerHook with no behavior; the private constructor leaves INSTANCE as its only
 * object.
 */
package unnamed;

public final class NoOpSamplerHook implements SamplerHook {
    public static final NoOpSamplerHook INSTANCE;

    static {
        INSTANCE = new NoOpSamplerHook();
    }

    private NoOpSamplerHook() {
    }
}
