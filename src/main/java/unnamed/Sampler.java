package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Sampler {
    public static final Logger2 LOGGER;

    private static final SamplingRateLimiter UNLIMITED;

    public volatile SamplingStrategy strategy;
    public volatile int configState;
    public volatile SamplingRateLimiter rateLimiter;

    static {
        LOGGER = Logger2.forClassName("com/google/android/libraries/performance/primes/sampling/Sampler");
        UNLIMITED = SamplingRateLimiter.ofConstant(Integer.MAX_VALUE);
    }

    public Sampler(Context context, Executor executor,
                   final SamplingStrategyFactory samplerFactory,
                   final ValueProvider2<? extends MetricConfigurations> samplingConfigProvider,
                   final Provider6<SamplingStrategyConfig> samplingStrategyProvider) {
        this.strategy = SamplingStrategyFactory.DEFAULT_STRATEGY;
        this.configState = 3;
        this.rateLimiter = UNLIMITED;
        SamplerInitTask task =
                new SamplerInitTask(this, context, samplerFactory, samplingConfigProvider, samplingStrategyProvider, executor);
        Futures2.submit(task, executor);
    }
}
