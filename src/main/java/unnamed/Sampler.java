/*
 * Holds the sampling state that background tasks replace: the strategy, the configState and the
 * rate limiter. The full constructor starts with the always-sampling default strategy, state 3 and
 * an unlimited limiter. It then submits a SamplerInitTask to the executor, which after app startup
 * leads to FetchSamplingConfigTask overwriting these fields. The fields are volatile because they
 * are written from executor threads.
 */
package unnamed;

import android.content.Context;

import java.util.Random;
import java.util.concurrent.Executor;

public final class Sampler {
    public static final Logger2 LOGGER;

    private static final SamplingRateLimiter UNLIMITED;

    public volatile SamplingStrategy strategy;
    public volatile int configState;
    public volatile SamplingRateLimiter rateLimiter;
    /** A sampler made for one rate keeps an event when the random's next float is below it. */
    public Random random;
    public float rate;

    static {
        LOGGER = Logger2.forClassName("com/google/android/libraries/performance/primes/sampling/Sampler");
        // A count of Integer.MAX_VALUE makes SamplingRateLimiter.isRateLimited return false
        // without counting.
        UNLIMITED = SamplingRateLimiter.ofConstant(Integer.MAX_VALUE);
    }

    public Sampler(Random random, float rate) {
        this.random = random;
        this.rate = rate;
    }

    public Sampler(Context context, Executor executor,
                   final SamplingStrategyFactory samplerFactory,
                   final ValueProvider2<? extends MetricConfigurations> samplingConfigProvider,
                   final Provider6<SamplingStrategyConfig> samplingStrategyProvider) {
        // These defaults stay in effect until the fetched configuration replaces them.
        this.strategy = SamplingStrategyFactory.DEFAULT_STRATEGY;
        this.configState = 3;
        this.rateLimiter = UNLIMITED;
        SamplerInitTask task =
                new SamplerInitTask(this, context, samplerFactory, samplingConfigProvider, samplingStrategyProvider, executor);
        Futures2.submit(task, executor);
    }
}
