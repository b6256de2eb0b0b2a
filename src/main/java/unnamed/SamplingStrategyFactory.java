/*
 * Builds a strategy from a SamplingStrategyConfig according to its type number. One Random and one
 * sketch are shared by every strategy it creates, so count-min strategies from the same factory
 * share their counts. DEFAULT_STRATEGY always samples and is the Sampler's strategy before any
 * config arrives.
 */
package unnamed;

import java.util.Random;

public final class SamplingStrategyFactory {
    private final Random random;
    private final RandomSampler sketch;

    static final SamplingStrategy DEFAULT_STRATEGY = new ConstantSamplingStrategy(SamplingStrategyConfig.DEFAULT_INSTANCE, true);

    public SamplingStrategyFactory(Random random, RandomSampler sketch) {
        this.random = random;
        this.sketch = sketch;
    }

    final SamplingStrategy createStrategy(SamplingStrategyConfig config) {
        int rateConfigType = LensState4.toKnownNumber(config.strategyType);
        // 0 is mapped to 1, which falls through to the always-sample default.
        if (rateConfigType == 0) {
            rateConfigType = 1;
        }
        switch (rateConfigType - 1) {
            case 1: { // 2
                // Rates are per thousand, so only a rate of exactly 1000 enables this strategy;
                // any other value disables it.
                return new ConstantSamplingStrategy(config, config.sampleRate == 1000L);
            }
            case 3: { // 4
                // sample with a probability of sampleRate / 1000
                if (random.nextFloat() * 1000.0F < config.sampleRate) {
                    return new ConstantSamplingStrategy(config, true);
                } else {
                    return new ConstantSamplingStrategy(config, false);
                }
            }
            case 4: { // 5
                // per-selector sampling backed by a count-min sketch
                return new CountMinSamplingStrategy(config, random, sketch);
            }
            default: // 1, 3, 0
            {
                // otherwise, always sample
                return new ConstantSamplingStrategy(config, true);
            }
        }
    }
}
