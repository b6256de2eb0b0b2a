package unnamed;

public final class SamplerHookInitializer {
    static {
        // loads the default hook
        SamplerHook hook = SamplerHook.DEFAULT_INSTANCE;
    }
}
