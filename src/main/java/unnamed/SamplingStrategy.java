/*
 * Base class for sampling strategies. Each holds the config it was created from, and subclasses
 * decide isEnabled and the per-selector rate. copyWithRate normally returns that config unchanged.
 * Only when the known type number is 5 and a different non-null rate is given does it build a new
 * config with that rate.
 */
package unnamed;

public abstract class SamplingStrategy {
    private final SamplingStrategyConfig config;

    public SamplingStrategy(SamplingStrategyConfig config) {
        this.config = config;
    }

    /**
     * Whether or not sampling is enabled
     */
    public abstract boolean isEnabled();

    /**
     * The rate for this selector, or -1 if it is not sampled
     */
    public abstract long getRate(String selector);

    public final SamplingStrategyConfig copyWithRate(Long rate) {
        int colonyIdIndex = LensState4.toKnownNumber(config.strategyType);
        // An unrecognized type, which toKnownNumber reports as 0, is treated as 1, the same rule
        // SamplingStrategyFactory uses.
        if (colonyIdIndex == 0) {
            colonyIdIndex = 1;
        }
        switch (colonyIdIndex - 1) {
            case 4: { // 5
                // A null rate, or one equal to the current rate, returns the existing config
                // without copying it.
                if (rate != null && rate.longValue() != config.sampleRate) {
                    MessageBuilder2 type = SamplingStrategyConfig.DEFAULT_INSTANCE.newBuilder();
                    int colonyId = LensState4.toKnownNumber(config.strategyType);
                    if (colonyId == 0) {
                        colonyId = 1;
                    }
                    if (type.isBuilt) {
                        type.copyOnWrite();
                        type.isBuilt = false;
                    }
                    SamplingStrategyConfig strategyConfig = (SamplingStrategyConfig) type.instance;
                    // The type is written as the known number minus one, the same offset the
                    // switch subtracts.
                    strategyConfig.strategyType = colonyId - 1;
                    strategyConfig.bitField |= 4;
                    if (type.isBuilt) {
                        type.copyOnWrite();
                        type.isBuilt = false;
                    }
                    SamplingStrategyConfig uint32Config = (SamplingStrategyConfig) type.instance;
                    uint32Config.bitField |= 2;
                    // The boxed rate is unboxed here, after bit 2 marks sampleRate as set.
                    uint32Config.sampleRate = rate;
                    return (SamplingStrategyConfig) type.build();
                } else {
                    return config;
                }
            }
        }
        return config;
    }
}
