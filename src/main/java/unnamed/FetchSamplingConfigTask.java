/*
 * Loads the sampling settings into a Sampler in two steps. It first reads MetricConfigurations to
 * set the sampler's configState and per-second rate limiter; if that fails, it logs the error and
 * sets configState to 2. It then installs a strategy built by the factory. The strategy comes from
 * the strategy provider only when configState is 3 and a provider exists. When there is no
 * provider, a config with type 2 is used instead. If the provider itself throws, a config with
 * type 1 and rate 0 is used. Every field written on the Sampler is volatile, so threads that read
 * the sampler see the new values.
 */
package unnamed;

public final class FetchSamplingConfigTask implements Runnable {
    public final Sampler sampler;
    public final SamplingStrategyFactory strategyFactory;
    public final ValueProvider2 configProvider;
    public final Provider6 strategyProvider;

    public FetchSamplingConfigTask(Sampler sampler, SamplingStrategyFactory enabledFactory, ValueProvider2 provider, Provider6 strategyProvider) {
        this.sampler = sampler;
        this.strategyFactory = enabledFactory;
        this.configProvider = provider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public final void run() {
        Sampler sampler = this.sampler;
        SamplingStrategyFactory enabledFactory = this.strategyFactory;
        ValueProvider2 provider = this.configProvider;
        Provider6 strategyProvider = this.strategyProvider;
        try {
            MetricConfigurations config = (MetricConfigurations) provider.get();
            // Both values come from the same config read, so an exception in either call leads to
            // the state-2 fallback below.
            sampler.configState = config.getEnablement();
            sampler.rateLimiter = SamplingRateLimiter.ofConstant(config.getRateLimitPerSecond());
        } catch (Throwable ex) {
            LogHelper.logWithCause(Sampler.LOGGER.atSevere(), "Couldn't get config",
                    "com/google/android/libraries/performance/primes/sampling/Sampler", "fetchSamplingConfig", 'K',
                    "Sampler.java", ex);
            // Since 2 is not 3, the strategy provider is skipped after a failed config read.
            sampler.configState = 2;
        }

        // When configState is not 3 but a provider exists, neither branch runs, and the sampler
        // keeps its current strategy.
        if (sampler.configState != 3 || strategyProvider == null) {
            if (strategyProvider == null) {
                // constant strategy when no sampling strategy is defined
                MessageBuilder2 type = SamplingStrategyConfig.DEFAULT_INSTANCE.newBuilder();
                // A builder that has already been built is reset through copyOnWrite before its
                // instance is edited.
                if (type.isBuilt) {
                    type.copyOnWrite();
                    type.isBuilt = false;
                }
                SamplingStrategyConfig strategyConfig = (SamplingStrategyConfig) type.instance;
                strategyConfig.strategyType = 2;
                // Bit 4 of bitField is set together with strategyType, and bit 2 together with
                // sampleRate, as in SamplingStrategy.copyWithRate.
                strategyConfig.bitField |= 4;
                sampler.strategy = enabledFactory.createStrategy((SamplingStrategyConfig) type.build());
            }
        } else {
            try {
                sampler.strategy = enabledFactory.createStrategy((SamplingStrategyConfig) strategyProvider.get());
            } catch (Throwable ex) {
                LogHelper.logWithCause(Sampler.LOGGER.atSevere(), "Couldn't get sampling strategy",
                        "com/google/android/libraries/performance/primes/sampling/Sampler", "fetchSamplingConfig", 'T',
                        "Sampler.java", ex);
                // fall back to constant strategy when we just can't get it
                MessageBuilder2 type = SamplingStrategyConfig.DEFAULT_INSTANCE.newBuilder();
                if (type.isBuilt) {
                    type.copyOnWrite();
                    type.isBuilt = false;
                }
                SamplingStrategyConfig strategyConfig = (SamplingStrategyConfig) type.instance;
                strategyConfig.bitField |= 2;
                // Rate 0 with type 1 is the config used when the strategy could not be loaded.
                strategyConfig.sampleRate = 0L;
                strategyConfig.strategyType = 1;
                strategyConfig.bitField |= 4;
                sampler.strategy = enabledFactory.createStrategy((SamplingStrategyConfig) type.build());
            }
        }
    }
}
