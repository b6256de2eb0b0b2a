/*
 * Marker interface whose default value is the no-op singleton NoOpSamplerHookAlt.INSTANCE.
 */
package unnamed;

public interface SamplerHookAlt {
    SamplerHookAlt DEFAULT_INSTANCE = NoOpSamplerHookAlt.INSTANCE;
}
