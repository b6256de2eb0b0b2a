package unnamed;

/** Loads the HDR model of the version and config that its providers give, unless overridden, on its executor. */
public final class HdrModelLoader {
    public final Provider6 versions;
    public final Provider6<OptionalValue<HdrModelConfig>> configs;
    public final Provider6<OptionalValue<Boolean>> overrides;
    public final Provider6 executors;
    public final Provider6<CameraFacingPolicy> clocks;

    public HdrModelLoader(Provider6 versions, Provider6<OptionalValue<HdrModelConfig>> configs, Provider6<OptionalValue<Boolean>> overrides, Provider6 executors, Provider6<CameraFacingPolicy> clocks) {
        this.versions = versions;
        this.configs = configs;
        this.overrides = overrides;
        this.executors = executors;
        this.clocks = clocks;
    }
}
