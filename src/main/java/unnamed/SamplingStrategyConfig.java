package unnamed;

/**
 * How a metric is sampled: the strategy type (its number; see {@link LensState4#toKnownNumber}) and
 * the sample rate in thousandths. bitField tells which of them are set: 2 the rate, 4 the type.
 */
public final class SamplingStrategyConfig extends lhq<SamplingStrategyConfig, lhk> implements lja {
    public static final SamplingStrategyConfig DEFAULT_INSTANCE = new SamplingStrategyConfig();
    public int bitField;
    public long sampleRate;
    public int strategyType;

    static {
        lhq.H(SamplingStrategyConfig.class, DEFAULT_INSTANCE);
    }

    private SamplingStrategyConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SamplingStrategyConfig();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
