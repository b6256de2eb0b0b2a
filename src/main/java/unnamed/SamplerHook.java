package unnamed;

public interface SamplerHook {
    /**
     * Default and noop instance of SamplerHook
     */
    SamplerHook DEFAULT_INSTANCE = NoOpSamplerHook.INSTANCE;
}
