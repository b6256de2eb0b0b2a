/*
 * A singleton SamplerHookAlt with no behavior; the private constructor leaves INSTANCE as its only
 * object.
 */
package unnamed;

public final class NoOpSamplerHookAlt implements SamplerHookAlt {
    public static final NoOpSamplerHookAlt INSTANCE;

    static {
        INSTANCE = new NoOpSamplerHookAlt();
    }

    private NoOpSamplerHookAlt() {
    }
}
